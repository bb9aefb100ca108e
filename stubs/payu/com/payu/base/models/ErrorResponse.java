// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
package com.payu.base.models;

public class ErrorResponse {
    private final String errorMessage;

    public ErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
