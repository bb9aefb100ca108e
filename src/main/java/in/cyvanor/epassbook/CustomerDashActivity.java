/*
 * Hosts the customer dashboard. A bottom navigation bar swaps one of five fragments into a single
 * container, and each choice is saved as a preference key so the next launch reopens the same tab.
 * On creation the saved key is reset to the dashboard when the application object records no user,
 * or records one that differs from the logged-in customer's mobile number; the key is then mapped
 * to a fragment and a checked menu position. The options menu offers logout, and a refresh that
 * builds a loan details request from the held login response, posts it through Volley and stores a
 * successful reply back in the application object.
 */
package in.cyvanor.epassbook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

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
 * Implements the interaction callback interface of each of the five fragments it hosts, so every
 * hosted fragment type finds its listener on this activity.
 */
public class CustomerDashActivity extends AppCompatActivity implements DashboardFragment.OnFragmentInteractionListener, PassbookFragment.OnFragmentInteractionListener, PaymentFragment.OnFragmentInteractionListener, RenewalFragment.OnFragmentInteractionListener, ServicesFragment.OnFragmentInteractionListener {


    /**
     * All five listener interfaces share this one method, so an interaction from any fragment
     * lands here; the uri is ignored and only a short toast is shown.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

               Toast.makeText(this,"Fragment Interaction",Toast.LENGTH_SHORT).show();
    }




    private static final String TAG = "MainActivity";
    /**
     * Holds the bottom navigation menu once onCreate has set it up; the parameter of
     * onCreateOptionsMenu has the same name and shadows it there.
     */
    Menu menu;
    Toolbar mToolbar;
    /**
     * Saves the chosen tab's key before swapping in its fragment, so onCreate can restore the same
     * tab; the keys written here are the same five strings onCreate maps back to positions 0 to 4.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {



            switch (item.getItemId()) {
                case R.id.navAccounts:

                    SaveSharedPreference.setPrefActivity(CustomerDashActivity.this, "passbook");

                    FragmentTransaction fragmentTransactionp = getSupportFragmentManager().beginTransaction();
                    // replace removes whatever fragment the container holds, and a new instance is
                    // built even when the same tab is picked again; every fragment gets the same
                    // two fixed arguments.
                    fragmentTransactionp.replace(R.id.containter, PassbookFragment.newInstance("Just", "Joking"));
                    fragmentTransactionp.commit();

                    return true;
                case R.id.navBillPay:

                    SaveSharedPreference.setPrefActivity(CustomerDashActivity.this, "repayment");

                    FragmentTransaction fragmentTransactionb = getSupportFragmentManager().beginTransaction();
                    fragmentTransactionb.replace(R.id.containter, PaymentFragment.newInstance("Just", "Joking"));
                    fragmentTransactionb.commit();

                    return true;

                case R.id.navDashboard:

                    SaveSharedPreference.setPrefActivity(CustomerDashActivity.this, "dashboard");

                    FragmentTransaction fragmentTransactiond = getSupportFragmentManager().beginTransaction();
                    fragmentTransactiond.replace(R.id.containter, DashboardFragment.newInstance("Just", "Joking"));
                    fragmentTransactiond.commit();

                    return true;
                case R.id.navLoans:

                    SaveSharedPreference.setPrefActivity(CustomerDashActivity.this, "renewal");

                    FragmentTransaction fragmentTransactionl = getSupportFragmentManager().beginTransaction();
                    fragmentTransactionl.replace(R.id.containter, RenewalFragment.newInstance("Just", "Joking"));
                    fragmentTransactionl.commit();

                    return true;
                case R.id.navRequest:

                    SaveSharedPreference.setPrefActivity(CustomerDashActivity.this, "services");

                    FragmentTransaction fragmentTransactionr = getSupportFragmentManager().beginTransaction();
                    fragmentTransactionr.replace(R.id.containter, ServicesFragment.newInstance("Just", "Joking"));
                    fragmentTransactionr.commit();

                    return true;
            }
            // Returning false for an unknown id tells the navigation view not to mark that item as
            // selected.
            return false;
        }
    };
    /**
     * Shared between loanDetailsRefreshApiCall and its Volley callbacks; each refresh replaces it
     * with a new dialog.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_dash);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the title can
        // be hidden only from this point on.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Log.d(TAG, "onCreate: Started.");

        LoginAuthResponse mLoginAuthResponse = ((GlobalVariables)getApplication()).getLoginResponse();

        // The saved tab is kept only for the same user. With no recorded login, or a recorded
        // value that differs from the first customer entry's mobile number, it is reset to the
        // dashboard. So a different user starts on the dashboard even if the last session ended on
        // the passbook.
        if (((GlobalVariables)getApplication()).getChkUserLogin() == null ) {

            SaveSharedPreference.setPrefActivity(CustomerDashActivity.this, "dashboard");

        } else if (!((GlobalVariables) getApplication()).getChkUserLogin().equals(mLoginAuthResponse.getCustomerlogin().get(0).getMobileNo())){
            SaveSharedPreference.setPrefActivity(CustomerDashActivity.this, "dashboard");
        }

        Integer navTab = 0;

        String strDefault = SaveSharedPreference.getPrefActivity(CustomerDashActivity.this);
        // -1 marks an unknown key; any string not matched below keeps it, and the next switch
        // sends it to its default label.
        int strVal = -1;
        switch (strDefault) {

            case "dashboard": strVal = 0;
                break;

            case "passbook": strVal = 1;
                break;

            case "repayment": strVal = 2;
                break;

            case "renewal": strVal = 3;
                break;

            case "services": strVal = 4;
                break;



        }

        switch (strVal) {

            // default shares the dashboard code with case 0, so strVal -1 loads the dashboard.
            // Tracing a saved "renewal": strVal becomes 3, RenewalFragment replaces the container
            // and navTab becomes 3.
            default:
            case 0:
                FragmentTransaction fragmentTransactiond = getSupportFragmentManager().beginTransaction();
                fragmentTransactiond.replace(R.id.containter, DashboardFragment.newInstance("Just", "Joking"));
                fragmentTransactiond.commit();
                navTab = 0;

                break;

            case 1:
                FragmentTransaction fragmentTransactionp = getSupportFragmentManager().beginTransaction();
                fragmentTransactionp.replace(R.id.containter, PassbookFragment.newInstance("Just", "Joking"));
                fragmentTransactionp.commit();
                navTab = 1;

                break;

            case 2:
                FragmentTransaction fragmentTransactionb = getSupportFragmentManager().beginTransaction();
                fragmentTransactionb.replace(R.id.containter, PaymentFragment.newInstance("Just", "Joking"));
                fragmentTransactionb.commit();
                navTab = 2;

                break;

            case 3:
                FragmentTransaction fragmentTransactionl = getSupportFragmentManager().beginTransaction();
                fragmentTransactionl.replace(R.id.containter, RenewalFragment.newInstance("Just", "Joking"));
                fragmentTransactionl.commit();
                navTab = 3;

                break;

            case 4:
                FragmentTransaction fragmentTransactionr = getSupportFragmentManager().beginTransaction();
                fragmentTransactionr.replace(R.id.containter, ServicesFragment.newInstance("Just", "Joking"));
                fragmentTransactionr.commit();
                navTab = 4;

                break;
        }


        BottomNavigationView navigation = findViewById(R.id.navigation);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // navTab is used as a zero-based position in the navigation menu, so the numbers above
        // have to follow the order of the items in that menu.
        navigation.getMenu().getItem(navTab).setChecked(true);


        menu = navigation.getMenu();

        BottomNavigationViewHelper.removeShiftMode(navigation);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items chosen from this inflated menu reach onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_logout, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_logout:
                try {
                    // One listener serves both dialog buttons and tells them apart by which: the
                    // positive button carries the no label and only closes the dialog, while the
                    // negative button carries yes and logs out.
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    //No button clicked
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    //Yes button clicked
                                    ((GlobalVariables)getApplication()).setChkUserLogin("");
                                    //Navigate to login activity
                                    SaveSharedPreference.setPrefMobileNo(CustomerDashActivity.this, "");
                                    // By now the recorded login and the saved mobile number are
                                    // blanked; finish takes the dashboard off the back stack, so
                                    // back from the login screen cannot return to it.
                                    Intent i = new Intent(CustomerDashActivity.this, LoginActivity.class);
                                    startActivity(i);
                                    finish();
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.logout))
                            .setPositiveButton(getString(R.string.no), dialogClickListener)
                            .setNegativeButton(getString(R.string.yes), dialogClickListener).show();
                } catch (Exception ex) {
                    // A failure while building the dialog is only logged, and the item still
                    // counts as handled.
                    ex.printStackTrace();
                }
                return true;
            case R.id.refresh:
                // Nothing to refresh when no login is stored, as after the process was recreated
                if (((GlobalVariables) getApplication()).getLoginResponse() != null) {
                    loanDetailsRefreshApiCall(((GlobalVariables) getApplication()).getLoginResponse());
                }

                return true;
            default:
                // Unknown items are also reported as handled, so they never reach the superclass.
                return true;
        }
    }
    /**
     * The loan details request for the customer of a login response; LoginActivity sends the same
     * one right after logging in.
     */
    static LoanDetailsRequest loanDetailsRequest(LoginAuthResponse mLoginAuthResponse) {
        LoanDetailsRequest mLoanDetailsRequest = new LoanDetailsRequest();
        mLoanDetailsRequest.setOrgCode(mLoginAuthResponse.getOrgCode().toString());
        // Every customer field comes from the first entry of the customer login list, and the
        // mobile number is sent both as the logged-in user id and as the customer mobile number.
        String mobileNo = mLoginAuthResponse.getCustomerlogin().get(0).getMobileNo().toString();
        mLoanDetailsRequest.setLoggedInUserId(mobileNo);
        mLoanDetailsRequest.setToken(mLoginAuthResponse.getToken().toString());
        // The request and device details are all sent as empty strings.
        mLoanDetailsRequest.setRequestIp("");
        mLoanDetailsRequest.setRequestIMEI("");
        mLoanDetailsRequest.setRequestMac("");
        mLoanDetailsRequest.setRequestProfile("");
        mLoanDetailsRequest.setRequestBrowser("");
        mLoanDetailsRequest.setRequestDevice("");
        mLoanDetailsRequest.setLoginCode(mLoginAuthResponse.getLoginCode().toString());
        mLoanDetailsRequest.setCustomerCIF(mLoginAuthResponse.getCustomerlogin().get(0).getCustomerCode().toString());
        mLoanDetailsRequest.setCustomerMobileNo(mobileNo);
        mLoanDetailsRequest.setLoanAc(mLoginAuthResponse.getCustomerlogin().get(0).getLoanAc().toString());
        // The status is always sent as the fixed code "L".
        mLoanDetailsRequest.setStatus("L");
        mLoanDetailsRequest.setPaymentOption(mLoginAuthResponse.getPaymentOption().toString());
        return mLoanDetailsRequest;
    }
    public void loanDetailsRefreshApiCall(LoginAuthResponse mLoginAuthResponse) {


        try {
            // Shows an indeterminate dialog that the user cannot cancel; it is closed by either
            // Volley callback or by the JSONException branch.
            progressDialog = ProgressDialog.show(CustomerDashActivity.this, getString(R.string.veritas_title), getString(R.string.loading_please), true, false);
            LoanDetailsRequest mLoanDetailsRequest = loanDetailsRequest(mLoginAuthResponse);
            Gson gson = new Gson();
            // Gson writes the request bean as a JSON string, which is then parsed into the
            // JSONObject body JsonObjectRequest takes; that parse is what can throw the
            // JSONException caught below.
            String json = gson.toJson(mLoanDetailsRequest);
            JSONObject jsonObject = new JSONObject(json);

                        // The endpoint is appended directly to the configured default path, so
                        // that path must already end with a separator.
                        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ((GlobalVariables) getApplication()).getChkApiDefaultPath() + "veritasCustomerApp/Customer/SearchLoanDetail", jsonObject, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e("VERITAS", "SUCCESS");
                                // Volley delivers this on the main thread, so the toasts and the
                                // dialog can be touched directly; the whole reply body is mapped
                                // with Gson.
                                LoanDetailsResponse mLoanDetailsResponse = new Gson().fromJson(response.toString(), LoanDetailsResponse.class);
                                // A refused request, such as a lost session, keeps the details held
                                if (!"Success".equals(mLoanDetailsResponse.getValidationStatus())) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(getApplicationContext(), "Error while refesh the loan details", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                ((GlobalVariables)getApplication()).setLoanDetailsResponse(mLoanDetailsResponse);
                                // The new details replace the held ones before the toast, so later
                                // reads from the application object see the refreshed data.
                                Toast.makeText(getApplicationContext(), "Loan details refreshed successfully", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null) {
                                    progressDialog.cancel();
                                    progressDialog.dismiss();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network errors, timeouts after the retry and error status codes
                                // all end here; the dialog is closed and the held details stay as
                                // they were.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Log.e("VERITAS", "FAILED");
                                Toast.makeText(getApplicationContext(), "Error while refesh the loan details", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null) {
                                    progressDialog.cancel();
                                    progressDialog.dismiss();
                                }
                            }
                        }) {
                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                // Volley calls getHeaders when it performs the request, so each
                                // attempt carries this one fixed RequestInfo header.
                                Map<String, String> headers = new HashMap<String, String>();
                                headers.put("RequestInfo", "#");
                                return headers;
                            }
                        };
                        // Volley's defaults: one retry, with the timeout doubled for it.
                        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        // The queue comes from the application object rather than being made here;
                        // add returns at once and the request runs off the calling thread.
                        RequestQueue queue = ((GlobalVariables) getApplication()).getRequestQueue();
                        queue.add(jsObjRequest);

      } catch (JSONException e) {
            // Only the JSON conversion can fail here, before anything is queued, so the dialog is
            // closed and no request is sent.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            e.printStackTrace();
        }
    }
    /**
     * This and the lifecycle overrides below only forward to the superclass.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the dashboard directly; it asks the logout question instead, and the
        // dialog can be dismissed by touching outside it or pressing back again.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(R.string.logout);
        builder.setCancelable(true);
        // The yes label sits on the negative button here too; choosing it blanks the recorded
        // login in the application object, opens the login screen and finishes this activity.
        builder.setNegativeButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ((GlobalVariables) getApplication()).setChkUserLogin("");
                        Intent i = new Intent(CustomerDashActivity.this, LoginActivity.class);       //Navigate to login activity
                        startActivity(i);
                        finish();
                    }
                });
        builder.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // No keeps the user on the dashboard and just closes the dialog.
                dialog.cancel();
            }
        });
        builder.create().show();
    }
}
