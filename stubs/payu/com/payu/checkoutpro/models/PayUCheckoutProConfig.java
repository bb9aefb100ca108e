// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
package com.payu.checkoutpro.models;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

/** How the checkout looks; the stand-in draws no screen, so it keeps none of it. */
public class PayUCheckoutProConfig {
    public void setMerchantName(String merchantName) { }
    public void setMerchantResponseTimeout(int timeout) { }
    public void setMerchantLogo(int logo) { }
    public void setPaymentModesOrder(ArrayList<PaymentMode> paymentModes) { }
}
