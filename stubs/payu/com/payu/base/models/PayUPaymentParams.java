// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
package com.payu.base.models;

import java.util.HashMap;

/** What the checkout is opened with; the stand-in reads the transaction id and the hash parameters. */
public class PayUPaymentParams {
    public final String transactionId;
    public final HashMap<String, Object> additionalParams;

    private PayUPaymentParams(Builder builder) {
        transactionId = builder.transactionId;
        additionalParams = builder.additionalParams;
    }

    public static class Builder {
        private String transactionId;
        private HashMap<String, Object> additionalParams = new HashMap<>();

        public Builder setAmount(String amount) { return this; }
        public Builder setIsProduction(boolean isProduction) { return this; }
        public Builder setProductInfo(String productInfo) { return this; }
        public Builder setKey(String key) { return this; }
        public Builder setPhone(String phone) { return this; }
        public Builder setFirstName(String firstName) { return this; }
        public Builder setEmail(String email) { return this; }
        public Builder setSurl(String surl) { return this; }
        public Builder setFurl(String furl) { return this; }
        public Builder setUserCredential(String userCredential) { return this; }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setAdditionalParams(HashMap<String, Object> additionalParams) {
            this.additionalParams = additionalParams;
            return this;
        }

        public PayUPaymentParams build() {
            return new PayUPaymentParams(this);
        }
    }
}
