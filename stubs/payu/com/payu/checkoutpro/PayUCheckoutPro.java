// Stand-in for the PayU Checkout Pro SDK, which cannot be had here: only what the app calls.
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the checkout: once the calling activity has been created, asks the app for the payment
 * hash, then answers. No gateway is reached and nobody pays, so the answer is unpaid unless a
 * test has called answerNextPaymentPaid.
 */
public final class PayUCheckoutPro {

    private static boolean nextPaymentPaid;
    private static int payments;
    private static final HashMap<String, String> hashesGiven = new HashMap<>();

    private PayUCheckoutPro() {
    }

    /** For tests alone: the next payment opened is answered paid. */
    public static void answerNextPaymentPaid() {
        nextPaymentPaid = true;
    }

    /** For tests alone: each hash string the last checkout asked for, with the hash the app gave. */
    public static HashMap<String, String> hashesGiven() {
        return hashesGiven;
    }

    public static void open(Activity activity, final PayUPaymentParams params, PayUCheckoutProConfig config,
                            final PayUCheckoutProListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hashesGiven.clear();
                final HashMap<String, String> valueMap = new HashMap<>();
                valueMap.put("hashName", String.valueOf(params.additionalParams.get("hashName")));
                valueMap.put("hashString", String.valueOf(params.additionalParams.get("hashString")));
                listener.generateHash(valueMap, new PayUHashGenerationListener() {
                    @Override
                    public void onHashGenerated(HashMap<String, String> hashes) {
                        hashesGiven.put(valueMap.get("hashString"), hashes.get(valueMap.get("hashName")));
                        if (TextUtils.isEmpty(hashes.get(valueMap.get("hashName")))) {
                            listener.onError(new ErrorResponse("No payment hash"));
                            return;
                        }
                        answer(params, listener);
                    }
                });
            }
        });
    }

    private static void answer(PayUPaymentParams params, PayUCheckoutProListener listener) {
        boolean paid = nextPaymentPaid;
        nextPaymentPaid = false;
        HashMap<String, Object> response = new HashMap<>();
        try {
            response.put("payuResponse", new JSONObject()
                    .put("status", paid ? "success" : "failure")
                    .put("id", "payu-" + (++payments) + "-" + params.transactionId)
                    .toString());
        } catch (JSONException e) {
            listener.onError(new ErrorResponse(e.getMessage()));
            return;
        }
        if (paid) {
            listener.onPaymentSuccess(response);
        } else {
            listener.onPaymentFailure(response);
        }
    }
}
