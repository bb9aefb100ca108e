// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
package com.payu.base.models;

public enum PaymentType {
    CARD, UPI
}
