// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
package com.payu.ui.model.listeners;

import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

public interface PayUCheckoutProListener {
    void onPaymentSuccess(Object response);
    void onPaymentFailure(Object response);
    void onPaymentCancel(boolean isTxnInitiated);
    void onError(ErrorResponse errorResponse);
    void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener);
}
