/*
 * Keeps app-wide state on the Application object, so one screen can store a value that a later
 * screen reads back. It holds the backend base path, the login and language strings, and the
 * latest registration, login, loan, customer search and payment models. Each model is null until
 * its setter runs, and all of it is lost when the process ends. Network calls go through post,
 * which builds the URL from the base path and adds a JSON POST to one Volley queue that
 * getRequestQueue creates on first use.
 */
package in.cyvanor.epassbook.db;

import android.app.Application;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import in.cyvanor.epassbook.api.model.client.Payments.PaymentResponse;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.CustomerDetails.CustomerRegisterRequest;
import in.cyvanor.epassbook.api.model.client.login.CustomerDetails.CustomerRegisterResponse;
import in.cyvanor.epassbook.api.model.client.login.CustomerSearchRequest;
import in.cyvanor.epassbook.api.model.client.login.CustomerSearchResponse;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
 * This class  was used for globally/throughout app variables declaration, which were used to carry values between activities
 */

public class GlobalVariables extends Application {

  /**
   * Every post URL starts with this value, so it must end with a slash; calling the setter
   * redirects all later requests.
   */
  private String chkApiDefaultPath = "https://api.example:8579/ePassBookWC/";

    public String getChkApiDefaultPath() {
        return chkApiDefaultPath;
    }

    public void setChkApiDefaultPath(String chkApiDefaultPath) {
        this.chkApiDefaultPath = chkApiDefaultPath;
    }

  private String chkUserLogin;
  private String chkUserLang;
  /**
   * Each model field holds the last object a setter stored, and the getter returns that same
   * reference, so a screen that changes it changes what later readers see.
   */
  private CustomerRegisterResponse customerRegisterResponse;
  private CustomerRegisterRequest customerRegisterRequest;
  private LoginAuthResponse loginAuthResponse;
  private LoanDetailsResponse loanDetailsResponse;
  private CustomerSearchResponse customerSearchResponse;
  private CustomerSearchRequest customerSearchRequest;
  private PaymentResponse paymentResponse;
  /**
   * Null until getRequestQueue first runs; post reaches it only through that getter.
   */
  private RequestQueue requestQueue;

    /** The one Volley queue for every request the app sends, made on first use. */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built from the Application context, so the queue is not tied to any one activity and
            // outlives screen changes.
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Posts a body to the backend call of that name, with the RequestInfo header and Volley's
     * default retries, on the app's queue.
     */
    public void post(String name, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL is the base path, then veritasCustomerApp/Customer/, then name; for the name
        // Search the path ends in Customer/Search.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                getChkApiDefaultPath() + "veritasCustomerApp/Customer/" + name, body, listener, errorListener) {

            // The map returned here is the request's extra header set, built fresh for each
            // request.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("RequestInfo", "#");
                return headers;
            }
        };

        // On a timeout the request is resent up to the default retry count, each time with a
        // timeout grown by the default backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding to the queue returns at once; the listener or error listener runs later, on the
        // main thread under Volley's default delivery.
        getRequestQueue().add(jsonObjectRequest);
    }

    public String getChkUserLogin() {
        return chkUserLogin;
    }

    public void setChkUserLogin(String chkUserLogin) {
        this.chkUserLogin = chkUserLogin;
    }

    public String getChkUserLang() { return chkUserLang; }

    public void setChkUserLang(String chkUserLang) { this.chkUserLang = chkUserLang; }

    public CustomerRegisterResponse getCustomerRegisterResponse() {
        return customerRegisterResponse;
    }

    public void setCustomerRegisterResponse(CustomerRegisterResponse customerRegisterResponse) {
        this.customerRegisterResponse = customerRegisterResponse;
    }

    public CustomerRegisterRequest getCustomerRegisterRequest() {
        return customerRegisterRequest;
    }

    public void setCustomerRegisterRequest(CustomerRegisterRequest customerRegisterRequest) {
        this.customerRegisterRequest = customerRegisterRequest;
    }

    /**
     * Reads the value stored by setLoginAuthResponse; the two names differ.
     */
    public LoginAuthResponse getLoginResponse() {
        return loginAuthResponse;
    }

    public void setLoginAuthResponse(LoginAuthResponse loginAuthResponse) {
        this.loginAuthResponse = loginAuthResponse;
    }

    public LoanDetailsResponse getLoanDetailsResponse() {
        return loanDetailsResponse;
    }

    public void setLoanDetailsResponse(LoanDetailsResponse loanDetailsResponse) {
        this.loanDetailsResponse = loanDetailsResponse;
    }

    public CustomerSearchResponse getCustomerSearchResponse() {
        return customerSearchResponse;
    }

    public void setCustomerSearchResponse(CustomerSearchResponse customerSearchResponse) {
        this.customerSearchResponse = customerSearchResponse;
    }

    public CustomerSearchRequest getCustomerSearchRequest() {
        return customerSearchRequest;
    }

    public void setCustomerSearchRequest(CustomerSearchRequest customerSearchRequest) {
        this.customerSearchRequest = customerSearchRequest;
    }

    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public void setPaymentResponse(PaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
    }
}
