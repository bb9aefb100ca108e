// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
package com.payu.base.models;

public class PaymentMode {
    public final PaymentType type;

    public PaymentMode(PaymentType type) {
        this.type = type;
    }
}
