/*
 * Opens the PayU CheckoutPro payment screen for the first entry of the PaymentResponse held by the
 * GlobalVariables application object, then reports the outcome to the backend. onCreate builds the
 * payment params, with their SHA-512 hashes, and the checkout config, and then hands both to the
 * SDK with a listener. Success and failure send the PayU response JSON through PaymentstatusUpdate
 * with "N", and a cancel sends "Y". When that POST validates, loanDetailsRefreshApiCall fetches
 * fresh loan details and stores them back in GlobalVariables. The application object is the shared
 * state for the payment, login and loan responses and the Volley queue, and loadLocale re-applies
 * the saved language before each callback shows text.
 */
package in.cyvanor.epassbook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentType;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import in.cyvanor.epassbook.api.model.client.Payments.PaymentRequest;
import in.cyvanor.epassbook.api.model.client.Payments.PaymentResponse;
import in.cyvanor.epassbook.api.model.client.Payments.Payments;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsRequest;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;
import in.cyvanor.epassbook.db.GlobalVariables;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayU extends AppCompatActivity {

    private static final String TAG = "PayU";
    private WebView webView;
    LoginAuthResponse loginResponse;
    ProgressDialog progressDialog;
    /**
     * Set by loadLocale from the "My_Lang" entry of the "Settings" preferences.
     */
    String currentLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.payu);

        // Only the first element of getPaymentsList() is used anywhere in this class, so an empty
        // list throws IndexOutOfBoundsException while the params are built, before checkout opens.
        final PaymentResponse paymentResponse = ((GlobalVariables)this.getApplication()).getPaymentResponse();
        try {
            // Params and config are fully built before open is called, so any exception while
            // building them means the checkout never appears. The listener callbacks run later,
            // after onCreate has returned.
            PayUCheckoutPro.open(
                    PayU.this,
                    preparePayUBizParams(paymentResponse),
                    getPayUCheckoutProConfig(paymentResponse),
                    new PayUCheckoutProListener() {
                        @Override
                        public void onPaymentSuccess(Object o) {
                            // The SDK delivers its result as a map, and the "payuResponse" entry
                            // holds the JSON string that PaymentstatusUpdate parses for "status"
                            // and "id".
                            HashMap<String, Object> responseMap = (HashMap<String, Object>) o;
                            String payuResponse = (String) responseMap.get("payuResponse");
                            Log.e("payuResponse", payuResponse);
                            // "N" marks the call as not cancelled, so PaymentstatusUpdate parses
                            // payuResponse instead of sending a fixed "Cancel" status.
                            PaymentstatusUpdate(paymentResponse,payuResponse,"N");
                            // Re-applies the saved language so the getString calls below resolve
                            // in the user's chosen locale.
                            loadLocale();
                            final AlertDialog dialog = new AlertDialog.Builder(PayU.this).create();
                            dialog.setTitle(getString(R.string.veritas_title));
                            dialog.setMessage(getString(R.string.success));
                            // OK starts the dashboard, but this activity is not finished, so it
                            // stays on the back stack.
                            dialog.setButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent vi = new Intent(getApplication(), CustomerDashActivity.class);
                                    startActivity(vi);
                                }
                            });
                            dialog.show();
                            // When Payment Success
                        }

                        @Override
                        public void onPaymentFailure(Object o) {
                            HashMap<String, Object> responseMap = (HashMap<String, Object>) o;
                            String payuResponse = (String) responseMap.get("payuResponse");
                            Log.e("payuResponse", payuResponse);
                            // Failure takes the same reporting path as success, so the backend
                            // learns the outcome from the "status" field in PayU's JSON, not from
                            // which callback fired.
                            PaymentstatusUpdate(paymentResponse,payuResponse,"N");
                            loadLocale();
                            final AlertDialog dialog = new AlertDialog.Builder(PayU.this).create();
                            dialog.setTitle(getString(R.string.veritas_title));
                            dialog.setMessage(getString(R.string.failure));
                            dialog.setButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent vi = new Intent(getApplication(), CustomerDashActivity.class);
                                    startActivity(vi);
                                }
                            });
                            dialog.show();
                            // When Payment failure
                        }

                        @Override
                        public void onPaymentCancel(boolean b) {
                            loadLocale();
                            // With "Y" there is no response to parse, so the record is sent with
                            // status "Cancel" and an empty payment id, and no dialog is shown.
                            PaymentstatusUpdate(paymentResponse,null,"Y");
                            // When Payment Cancelled by user or back pressed by user
                        }

                        @Override
                        public void onError(ErrorResponse errorResponse) {
                            loadLocale();
                            // Errors are only logged, and no status update reaches the backend.
                            Log.e("Error",errorResponse.getErrorMessage());
                            // On Errors
                        }

                        @Override
                        public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {

                            String hashName = valueMap.get("hashName");
                            String hashData = valueMap.get("hashString");
                            Log.e("hashName",hashName);
                            Log.e("hashData",hashData);

                            // Re-read from the application object at callback time, and it shadows
                            // the paymentResponse captured in onCreate.
                            final PaymentResponse paymentResponse = ((GlobalVariables)getApplication()).getPaymentResponse();

                            // The hash is calculated locally using the merchant salt from the payment response.

                            if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                                String   sHash = hashData + paymentResponse.getPaymentsList().get(0).getMerchantSalt().toString();
                                String   hash = null;
                                try {
                                    hash = calculateHash(sHash);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (!TextUtils.isEmpty(hash)) {
                                    HashMap<String, String> dataMap = new HashMap<>();
                                     dataMap.put(hashName, hash);
                                    hashGenerationListener.onHashGenerated(dataMap);
                                }
                            }
                        }
                    });
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }

    /**
     * Every value comes from the first payment entry and is converted with toString(), so a null
     * field throws NullPointerException here.
     */
    private PayUPaymentParams preparePayUBizParams(PaymentResponse paymentResponse) throws NoSuchAlgorithmException {
        /* Hash for mobile sdk */
        Log.e("Key",paymentResponse.getPaymentsList().get(0).getOrder_id().toString());
        // Hashes "key|vas_for_mobile_sdk|default|salt". With key K and salt S, the input is
        // "K|vas_for_mobile_sdk|default|S".
        String vasForMobileSdkHash = calculateHash(paymentResponse.getPaymentsList().get(0).getMerchantKey().toString()+"|"+"vas_for_mobile_sdk"+"|"+"default"+"|"+paymentResponse.getPaymentsList().get(0).getMerchantSalt().toString());

        /* Hash for get payment related details */
        String paymentRelatedHashString = paymentResponse.getPaymentsList().get(0).getMerchantKey().toString() + "|"
                + "payment_related_details_for_mobile_sdk" + "|" + paymentResponse.getPaymentsList().get(0).getUserCredential().toString() + "|";
        // Hashes "key|payment_related_details_for_mobile_sdk|userCredential|salt", with the
        // trailing pipe coming from paymentRelatedHashString.
        String paymentRelatedDetailsHash = calculateHash(paymentRelatedHashString+paymentResponse.getPaymentsList().get(0).getMerchantSalt().toString());

        // Field order is key|txnid|amount|productinfo|firstname|email|customerid|loanAc followed
        // by ten pipes, which leaves nine empty fields before the salt. The customerid and loanAc
        // values here are the same ones sent as udf1 and udf2 below, so the two places must change
        // together.
        String hashData = paymentResponse.getPaymentsList().get(0).getMerchantKey().toString()+"|"
                + paymentResponse.getPaymentsList().get(0).getOrder_id().toString()+"|"+ paymentResponse.getPaymentsList().get(0).getAmount().toString()
                +"|"+paymentResponse.getPaymentsList().get(0).getProductGroup().toString()+"|"+paymentResponse.getPaymentsList().get(0).getCustomerName().toString()
                +"|"+paymentResponse.getPaymentsList().get(0).getCustomerEmail().toString()+"|"+paymentResponse.getPaymentsList().get(0).getCustomerid().toString()+"|"
                +paymentResponse.getPaymentsList().get(0).getLoanAc().toString()+"|"+"|"+"|"+"|"+"|"+""+"|" + ""+"|"+ ""+"|"+ ""+"|"+ ""+"|"+
                paymentResponse.getPaymentsList().get(0).getMerchantSalt().toString();
        String hash = calculateHash(hashData);

        HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put("udf1", paymentResponse.getPaymentsList().get(0).getCustomerid().toString());
        additionalParam.put("udf2", paymentResponse.getPaymentsList().get(0).getLoanAc().toString());
        additionalParam.put("vas_for_mobile_sdk", vasForMobileSdkHash);
        additionalParam.put("payment_related_details_for_mobile_sdk", paymentRelatedDetailsHash);
        additionalParam.put("hashName", "sha512");
        additionalParam.put("hashString", hashData);


        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        // setIsProduction(true) points the SDK at the live environment. The transaction id is the
        // backend order id, which PaymentstatusUpdate also reports.
        builder.setAmount(paymentResponse.getPaymentsList().get(0).getAmount().toString())
                .setIsProduction(true)
                .setProductInfo(paymentResponse.getPaymentsList().get(0).getProductGroup().toString())
                .setKey(paymentResponse.getPaymentsList().get(0).getMerchantKey().toString())
                .setPhone(paymentResponse.getPaymentsList().get(0).getCustomerMobile().toString())
                .setTransactionId(paymentResponse.getPaymentsList().get(0).getOrder_id().toString())
                .setFirstName(paymentResponse.getPaymentsList().get(0).getCustomerName().toString())
                .setEmail(paymentResponse.getPaymentsList().get(0).getCustomerEmail().toString())
                .setSurl(paymentResponse.getPaymentsList().get(0).getSuccessurl().toString())
                .setFurl(paymentResponse.getPaymentsList().get(0).getFailureurl().toString())
                .setUserCredential(paymentResponse.getPaymentsList().get(0).getUserCredential().toString())
                .setAdditionalParams(additionalParam);
        return builder.build();
    }

    /**
     * Takes the merchant display name from the first payment entry, uses the app logo, and lists
     * card before UPI in the checkout. Nothing here can throw the declared checked exception.
     */
    private PayUCheckoutProConfig getPayUCheckoutProConfig(PaymentResponse paymentResponse) throws NoSuchAlgorithmException {
        PayUCheckoutProConfig config = new PayUCheckoutProConfig();
        config.setMerchantName(paymentResponse.getPaymentsList().get(0).getMerchantShortName().toString());
        // The merchant response timeout is set to 15000.
        config.setMerchantResponseTimeout(15000);
        config.setMerchantLogo(R.drawable.logo);
        ArrayList<PaymentMode> preferredPaymentMode = new ArrayList<>();
        preferredPaymentMode.add(new PaymentMode(PaymentType.CARD));
        preferredPaymentMode.add(new PaymentMode(PaymentType.UPI));
        config.setPaymentModesOrder(preferredPaymentMode);
        return config;
    }
    private String generateHashFromSDK(String hashString, String salt) throws NoSuchAlgorithmException {
        String hash = hashString + salt;
        return encryptThisString("SHA-512", hash);
    }


    private static String encryptThisString(String algo, String input) {
        try {
            // getInstance() method is called with the given algorithm
            MessageDigest md = MessageDigest.getInstance(algo);

            // digest() method is called
            // to calculate message digest of the input string
            // returned as array of byte
            byte[] messageDigest = md.digest(input.getBytes());

            // Convert byte array into signum representation
            BigInteger no = new BigInteger(1, messageDigest);

            // Convert message digest into hex value
            String hashtext = no.toString(16);

            // Add preceding 0s to make it at least 32 characters long
            while (hashtext.length() < 32) {
                hashtext = "0" + hashtext;
            }

            // return the HashText
            return hashtext;
        }

        // For specifying wrong message digest algorithms
        catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hashes the default-charset bytes of the input with SHA-512 and writes each byte as two
     * lowercase hex digits, giving 128 characters. Adding 0x100 forces a three-digit hex form that
     * substring(1) cuts back to two, so byte 0x0a gives 10 + 256 = 266 = "10a" and then "0a". Any
     * exception returns the literal "ERROR" instead of throwing.
     */
    private String calculateHash(String password) {
        try {

            StringBuilder passwordHex = new StringBuilder();
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            digest.update(password.getBytes());
            byte[] bytesPass = digest.digest();
            for (byte elem : bytesPass) {
                passwordHex.append(Integer.toString((elem & 0xff) + 0x100, 16).substring(1));
            }
            return passwordHex.toString();
        } catch (Exception e) {
            return "ERROR";
        }
    }

    /**
     * Builds a PaymentRequest from the stored loan details and login response, serializes it with
     * Gson, and POSTs it to UpdatePaymentStatus. Statuscheck "Y" sends a cancel with no parsing,
     * and any other value parses response as PayU JSON. A JSONException at any step is caught
     * below, and then no request is queued.
     */
    private void  PaymentstatusUpdate(PaymentResponse paymentResponse, String response, String Statuscheck ) {
        try {
            LoanDetailsResponse loanDetailsResponse = ((GlobalVariables)getApplication()).getLoanDetailsResponse();
            final LoginAuthResponse loginAuthResponse  = ((GlobalVariables) getApplication()).getLoginResponse();

            PaymentRequest paymentRequest = new PaymentRequest();
            paymentRequest.setOrgCode(loanDetailsResponse.getOrgCode().toString());
            paymentRequest.setLoggedInUserId(loanDetailsResponse.getLoggedInUserId().toString());
            paymentRequest.setToken(loanDetailsResponse.getToken().toString());
            paymentRequest.setRequestIp("");
            paymentRequest.setRequestIMEI("");
            paymentRequest.setRequestMac("");
            paymentRequest.setRequestProfile("");
            paymentRequest.setRequestBrowser("");
            paymentRequest.setRequestDevice("");
            paymentRequest.setLoginCode(loginAuthResponse.getLoginCode().toString());
            paymentRequest.setStatus("L");

            Payments payments = new Payments();
            payments.setreceipt_no("");
            // java.sql.Date.toString() yields the current day in yyyy-mm-dd form.
            payments.setreceipt_date(new Date(System.currentTimeMillis()).toString());
            payments.setOrder_id(paymentResponse.getPaymentsList().get(0).getOrder_id());
            payments.setAmount(paymentResponse.getPaymentsList().get(0).getAmount().toString());
            payments.setCurrency("");
            // Customer id, loan account, name and product come from the first loan detail entry,
            // not from the payment response.
            payments.setCustomerid(loanDetailsResponse.getListLoanDetail().get(0).getCustomerCIF());
            payments.setCustomerEmail("");
            payments.setCustomerMobile(loanDetailsResponse.getLoggedInUserId().toString());
            payments.setDescription("");
            payments.setLoanAc(loanDetailsResponse.getListLoanDetail().get(0).getLoanAc());
            payments.setReturn_url("");
            payments.setStatus_Id("");
            if (Statuscheck=="Y") {
                payments.setOrderStatus("Cancel");
                payments.setPayment_Id("");
            }else{
                // A response without "status" or "id", or one that is not JSON, throws a
                // JSONException that is caught at the end of the method, so no update is sent.
                JSONObject object = new JSONObject(response);
                payments.setOrderStatus(object.get("status").toString());
                payments.setPayment_Id(object.get("id").toString());
            }
            payments.setTranStatus("AE");
            payments.setStatus("L");
            payments.setPaymentOption(loginAuthResponse.getPaymentOption().toString());
            payments.setCustomerName(loanDetailsResponse.getListLoanDetail().get(0).getCustomerName());
            payments.setProductName(loanDetailsResponse.getListLoanDetail().get(0).getProductName());

            // The merchant credentials and URLs are sent back as empty strings, so the backend
            // record gets none of them from the app.
            payments.setMerchantKey("");
            payments.setMerchantSalt("");
            payments.setSuccessurl("");
            payments.setFailureurl("");
            payments.setUserCredential("");

            paymentRequest.setPayments(payments);
            Gson gson = new Gson();
            String strJson = gson.toJson(paymentRequest);
            final JSONObject postData = new JSONObject(strJson);
            // The endpoint is the configured API base path plus a fixed route, and the body is the
            // Gson JSON of the request.
            JsonObjectRequest paymentUpdate = new JsonObjectRequest(Request.Method.POST, ((GlobalVariables)getApplication()).getChkApiDefaultPath() + "veritasCustomerApp/Customer/UpdatePaymentStatus", postData, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {

                        // Only a "Success" validation status leads to the loan details refresh,
                        // and any other status is ignored without a message.
                        if (response.get("ValidationStatus").toString().equals("Success")) {
                            Log.e("VERITAS", "SUCCESS");
                            PaymentResponse paymentResponse = new Gson().fromJson(response.toString(), PaymentResponse.class);
                            if (response.get("ValidationStatus").toString().equals("Success")) {
                                Log.e("VERITAS", "SUCCESS");
                                loanDetailsRefreshApiCall(loginAuthResponse);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Dismisses a progress dialog if one exists, then only logs, so the user sees
                    // nothing when the update fails.
                    if (progressDialog != null) {
                        progressDialog.cancel();
                        progressDialog.dismiss();
                    }
                    Log.e("VERITAS", "FAILED");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("RequestInfo", "#");
                    return headers;
                }
            };


            // Volley's default timeout, retry count and backoff multiplier.
            paymentUpdate.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The shared queue owned by the application object.
            RequestQueue requestQueue = ((GlobalVariables) getApplication()).getRequestQueue();
            requestQueue.add(paymentUpdate);
        } catch (JSONException e) {
            if (progressDialog != null) {
                progressDialog.cancel();
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }

    }


    /**
     * Builds a SearchLoanDetail request from the login response and its first customerlogin entry,
     * then POSTs it. The stored LoanDetailsResponse is replaced only when validation returns
     * "Success", so a failed or rejected refresh leaves the previous details in place.
     */
    public void loanDetailsRefreshApiCall(LoginAuthResponse loginAuthResponse) {
        try {
            LoanDetailsRequest loanDetailsRequest = new LoanDetailsRequest();

            loanDetailsRequest.setOrgCode(loginAuthResponse.getOrgCode().toString());
            // The mobile number serves as both the logged-in user id and the customer mobile
            // number.
            String mobileNo  = loginAuthResponse.getCustomerlogin().get(0).getMobileNo().toString();
            loanDetailsRequest.setLoggedInUserId(mobileNo);
            loanDetailsRequest.setToken(loginAuthResponse.getToken().toString());
            loanDetailsRequest.setRequestIp("");
            loanDetailsRequest.setRequestIMEI("");
            loanDetailsRequest.setRequestMac("");
            loanDetailsRequest.setRequestProfile("");
            loanDetailsRequest.setRequestBrowser("");
            loanDetailsRequest.setRequestDevice("");
            loanDetailsRequest.setLoginCode(loginAuthResponse.getLoginCode().toString());
            loanDetailsRequest.setCustomerCIF(loginAuthResponse.getCustomerlogin().get(0).getCustomerCode().toString());
            loanDetailsRequest.setCustomerMobileNo(mobileNo);
            loanDetailsRequest.setLoanAc(loginAuthResponse.getCustomerlogin().get(0).getLoanAc().toString());
            loanDetailsRequest.setStatus("L");
            loanDetailsRequest.setPaymentOption("");

            Gson gson = new Gson();
            String strJson = gson.toJson(loanDetailsRequest);
            final JSONObject postData = new JSONObject(strJson);
            JsonObjectRequest Loandetails = new JsonObjectRequest(Request.Method.POST, ((GlobalVariables)getApplication()).getChkApiDefaultPath() + "veritasCustomerApp/Customer/SearchLoanDetail", postData, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Log.e("VERITAS", "SUCCESS");
                    // Gson maps the whole JSON reply onto LoanDetailsResponse, and
                    // getValidationStatus() then decides whether it is kept.
                    LoanDetailsResponse loanDetailsResponse = new Gson().fromJson(response.toString(), LoanDetailsResponse.class);
                    if ("Success".equals(loanDetailsResponse.getValidationStatus())) {
                        ((GlobalVariables) getApplication()).setLoanDetailsResponse(loanDetailsResponse);
                    }



                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Log.e("VERITAS", "FAILED");
                    // The toast is the only failure feedback the user gets from this flow.
                    Toast.makeText(getApplicationContext(), "Error while refesh the loan details", Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("RequestInfo", "#");
                    return headers;
                }
            };


            Loandetails.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            RequestQueue requestQueue = ((GlobalVariables) getApplication()).getRequestQueue();
            requestQueue.add(Loandetails);
        } catch (JSONException e) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }

    }
    /**
     * Sets the process default locale, pushes it into the base context's resources so later
     * getString calls use it, and saves the code under "My_Lang" in the private "Settings"
     * preferences.
     */
    private void setLocal(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
// save data to shared preferences
        SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang",lang);
        editor.apply();
    }

    /**
     * Reads the saved language and passes it back through setLocal, so calling this repeatedly
     * rewrites the same value without changing it.
     */
    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        currentLang = prefs.getString("My_Lang", "");
        setLocal(currentLang);
    }



}
