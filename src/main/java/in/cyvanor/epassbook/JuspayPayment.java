/*
 * Shows the payment page in a WebView and sends the customer back to the dashboard once payment
 * ends. onCreate takes the mobile link from the PaymentResponse that DashboardFragment stored in
 * GlobalVariables and loads it, while a WebViewClient watches each navigation. When the page is
 * redirected to the payment status-update address, the WebView is hidden, a success or failure
 * toast is kept on screen, and the loan details are fetched again using the stored login response.
 * A successful fetch replaces the stored loan details and opens CustomerDashActivity; a failed one
 * opens LoginActivity. The menu and the back key both offer logout.
 */
package in.cyvanor.epassbook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.cyvanor.epassbook.api.model.client.Payments.PaymentResponse;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsRequest;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;
import in.cyvanor.epassbook.db.GlobalVariables;
import in.cyvanor.epassbook.db.SaveSharedPreference;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs GlobalVariables to hold a PaymentResponse with at least one payment order carrying payment
 * links before it starts, since onCreate reads it at once.
 */
public class JuspayPayment extends AppCompatActivity {

    private static final String TAG = "JuspayPayment";

    /**
     * Static, so it holds the fragment manager of the most recently created instance.
     */
    private static FragmentManager fragmentManager;
    Gson gson = new Gson();
    Boolean connected = false;
    private WebView webView;
    LoginAuthResponse loginResponse;
    String LoginToken;
    /**
     * Spinner shown during the loan-detail refresh; both callbacks and the JSON error path dismiss
     * it.
     */
    ProgressDialog progressDialog;
    String mobileNo;
    String SimSerialNo = "";
    String Browser = "";
    String DeviceName = "";
    String IMSIno = "";
    String IMEIno = "";
    String Androidid = "";
    String SimOperatorName = "";
    String PhoneNumber = "";
    String LoanStatustxt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.juspay_payment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Only the first payment order's mobile link is loaded; a missing response or empty order
        // list stops onCreate here.
        PaymentResponse paymentResponse = ((GlobalVariables) getApplication()).getPaymentResponse();
        String urlLinkToLoadinWebview = paymentResponse.getPaymentOrderList().get(0).getpayment_links().getmobile();
        webView = findViewById(R.id.webview);
        // The client is installed before loadUrl so the first navigations already pass through it.
        webView.setWebViewClient(new WebViewClient() {

            // Both overloads feed one helper: the String form is called on older platform versions
            // and the WebResourceRequest form from API 24 on, so the redirect is caught on either.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrlLoading(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return shouldOverrideUrlLoading(url);
            }

            private boolean shouldOverrideUrlLoading(String url) {
                Log.i(TAG, "shouldOverrideUrlLoading() URL : " + url);

                try {
                    // The payment gateway redirects here once the payment has finished
                    if (url.startsWith("https://custapp.lender.example:8579/CustApp/veritasCustomerApp/Customer/UpdatePaymentStatus")) {
                        // Hiding the WebView keeps the status page out of sight while the app
                        // moves on; the page still loads because false is returned below.
                        webView.setVisibility(View.INVISIBLE);
                        String paymentStatus = "Your Payment Request is failed";
                        // Success is judged only by "CHARGED" appearing anywhere in the redirect
                        // address; every other address shows the failure message.
                        if (url.contains("CHARGED")) {
                            paymentStatus = "Your Payment Request is processed sucessfully";
                        }

                        Toast toast = Toast.makeText(JuspayPayment.this, paymentStatus, Toast.LENGTH_LONG);
                        toast.show();

                        // A single toast disappears after a few seconds, so it is re-shown about
                        // every second over 9000 ms and once more at finish to keep the result
                        // visible while the loan details reload.
                        new CountDownTimer(9000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                toast.show();
                            }

                            public void onFinish() {
                                toast.show();
                                Log.i(TAG, "shouldOverrideUrlLoading() URL : counter exit");
                            }
                        }.start();
                        Log.i(TAG, "shouldOverrideUrlLoading() URL : start");
                        // The stored login response supplies the session and customer identifiers
                        // for the refresh.
                        final LoginAuthResponse response = ((GlobalVariables) getApplication()).getLoginResponse();
                        loanDetailsPaymentApiCall(response);
                    }
                } catch (Exception e) {
                    Toast.makeText(JuspayPayment.this, e.toString(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    Intent i = new Intent(JuspayPayment.this, CustomerDashActivity.class);
                    startActivity(i);
                }
                return false; // the webView will handle this url...
            }

            // Re-fetches the loan details so the dashboard shows the balances after payment: it
            // builds a LoanDetailsRequest from the login response's first customerlogin entry,
            // posts it to SearchLoanDetail and acts on the ValidationStatus of the reply.
            private void loanDetailsPaymentApiCall(LoginAuthResponse response) {
                try {

                    progressDialog = ProgressDialog.show(JuspayPayment.this, getString(R.string.veritas_title), getString(R.string.loading_please), true, false);

                    LoanDetailsRequest loanDetailsReq = new LoanDetailsRequest();
                    loanDetailsReq.setOrgCode(response.getOrgCode().toString());
                    // The mobile number is also kept in the field and is sent both as the
                    // logged-in user id and as the customer mobile number.
                    mobileNo = response.getCustomerlogin().get(0).getMobileNo().toString();
                    loanDetailsReq.setLoggedInUserId(mobileNo);
                    loanDetailsReq.setToken(response.getToken().toString());
                    loanDetailsReq.setRequestIp("");
                    loanDetailsReq.setRequestIMEI("");
                    loanDetailsReq.setRequestMac("");
                    loanDetailsReq.setRequestProfile("");
                    loanDetailsReq.setRequestBrowser("");
                    loanDetailsReq.setRequestDevice("");
                    loanDetailsReq.setLoginCode(response.getLoginCode().toString());
                    loanDetailsReq.setCustomerCIF(response.getCustomerlogin().get(0).getCustomerCode().toString());
                    loanDetailsReq.setCustomerMobileNo(mobileNo);
                    loanDetailsReq.setLoanAc(response.getCustomerlogin().get(0).getLoanAc().toString());
                    loanDetailsReq.setStatus("L");

                    // Same Gson-to-JSONObject round trip as the payment request; a parse error
                    // lands in the JSONException catch at the end.
                    String customerLoginjson = new Gson().toJson(loanDetailsReq);
                    JSONObject loginRequest = new JSONObject(customerLoginjson);


                    final JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.POST, ((GlobalVariables) getApplication()).getChkApiDefaultPath() + "veritasCustomerApp/Customer/SearchLoanDetail", loginRequest,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.e("LENDER", "SUCCESS");
                                    Gson gson = new Gson();
                                    LoanDetailsResponse loanDetailsResponse = gson.fromJson(response.toString(),
                                            LoanDetailsResponse.class);
                                    // Anything other than an exact "Success" status, including a
                                    // missing one, closes the spinner and sends the user to
                                    // LoginActivity without touching the stored loan data.
                                    if (!"Success".equals(loanDetailsResponse.getValidationStatus())) {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        Toast.makeText(JuspayPayment.this, "FAILED", Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(JuspayPayment.this, LoginActivity.class));
                                        return;
                                    }
                                    ((GlobalVariables) getApplication()).setLoanDetailsResponse(loanDetailsResponse);
                                    // The refreshed user id is saved in shared preferences as the
                                    // remembered mobile number, next to the in-memory copy in
                                    // GlobalVariables.
                                    SaveSharedPreference.setPrefMobileNo(JuspayPayment.this, loanDetailsResponse.getLoggedInUserId().toString());

                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    // This activity is not finished here, so it stays on the back
                                    // stack behind the dashboard.
                                    Intent i = new Intent(JuspayPayment.this, CustomerDashActivity.class);
                                    startActivity(i);
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    Log.e("LENDER", "FAILED");
                                    Toast.makeText(JuspayPayment.this, "FAILED", Toast.LENGTH_SHORT).show();

                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                    Intent i = new Intent(JuspayPayment.this, LoginActivity.class);
                                    startActivity(i);


                                }
                            }) {

                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> headers = new HashMap<>();
                            headers.put("RequestInfo", "#");
                            return headers;
                        }
                    };
                    // Volley's default timeout, retry count and backoff multiplier.
                    jsonobj.setRetryPolicy(new DefaultRetryPolicy(
                            DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    //   Hand the request to the app's request queue:
                    RequestQueue rq = ((GlobalVariables) getApplication()).getRequestQueue();
                    rq.add(jsonobj);


                } catch (JSONException e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        });

        webView.loadUrl(urlLinkToLoadinWebview);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.refresh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the logout item is acted on, yet true is returned for every item, so any other item
        // counts as handled with no effect.
        int id = item.getItemId();


        if (id == R.id.menu_logout) {
            try {

                // The switch handles only the negative button; the positive button just lets the
                // dialog close.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // The negative button is labelled "yes"
                            case DialogInterface.BUTTON_NEGATIVE:
                                ((GlobalVariables) getApplication()).setChkUserLogin("");
                                // Logout clears both the in-memory login marker and the saved
                                // mobile number, then finishes so the back key cannot return to
                                // this page.
                                SaveSharedPreference.setPrefMobileNo(JuspayPayment.this, "");
                                Intent i = new Intent(JuspayPayment.this, LoginActivity.class);
                                startActivity(i);
                                finish();
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.logout)).setPositiveButton(getString(R.string.no), dialogClickListener)
                        .setNegativeButton(getString(R.string.yes), dialogClickListener).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back asks about logout instead of leaving; super.onBackPressed is never called, so the
        // back key alone never closes this screen.
        AlertDialog.Builder myAlert = new AlertDialog.Builder(this);
        myAlert.setTitle("");
        myAlert.setMessage(R.string.logout);
        myAlert.setCancelable(true);

        myAlert.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                ((GlobalVariables) getApplication()).setChkUserLogin("");
                // Unlike the menu logout, this path clears only the in-memory marker and keeps the
                // saved mobile number in shared preferences.
                Intent intent = new Intent(JuspayPayment.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        myAlert.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining closes the dialog and leaves the user on the payment page.
                dialog.cancel();


            }
        });

        AlertDialog alertDialog = myAlert.create();
        alertDialog.show();
    }
}
