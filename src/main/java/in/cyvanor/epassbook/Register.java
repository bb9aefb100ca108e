/*
 * Registers a customer in two steps on one screen, and both steps post JSON with Volley to paths
 * under the API base stored on GlobalVariables. Submit sends the entered mobile number to the
 * customer search endpoint. On success it stores the response on GlobalVariables, keeps the
 * returned OTP in chkOTP and reveals the OTP, MPIN and Register controls. Register checks the OTP
 * against chkOTP and the two MPINs against each other on the device, then builds the save request
 * from the stored search response; on a Success status it opens LoginActivity and finishes.
 * Register therefore relies on Submit having succeeded first, and both steps share progressDialog
 * and the PasswordFlag taken from the launching intent.
 */
package in.cyvanor.epassbook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.cyvanor.epassbook.api.model.client.login.Customer;
import in.cyvanor.epassbook.api.model.client.login.CustomerDetails.CustomerRegisterRequest;
import in.cyvanor.epassbook.api.model.client.login.CustomerDetails.CustomerRegisterResponse;
import in.cyvanor.epassbook.api.model.client.login.CustomerSearchRequest;
import in.cyvanor.epassbook.api.model.client.login.CustomerSearchResponse;
import in.cyvanor.epassbook.db.GlobalVariables;
import in.cyvanor.epassbook.db.SaveSharedPreference;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Register extends AppCompatActivity {

    /**
     * Shared by both requests and by onBackPressed; a new dialog is assigned for each request, and
     * each callback dismisses it only if it is set.
     */
    ProgressDialog progressDialog;
    /**
     * The request objects are reused on every click, and each click sets their fields again before
     * serializing.
     */
    CustomerSearchRequest customerSearchRequest = new CustomerSearchRequest();
    CustomerSearchResponse customerSearchResponse = new CustomerSearchResponse();
    CustomerRegisterRequest customerRegisterRequest = new CustomerRegisterRequest() ;
    CustomerRegisterResponse customerRegisterResponse = new CustomerRegisterResponse();
    /**
     * Read from the launching intent in onCreate and copied into both the search request and the
     * save request.
     */
    String PasswordFlag = "";
    /**
     * chkOTP holds the OTP returned by the search, and the Register click compares against it;
     * both values stay null until a search succeeds.
     */
    String chkOTP,chkOTPTimeStamp;
    /**
     * One Gson instance serializes both requests and maps the JSON responses back into model
     * classes.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if ((SaveSharedPreference.getPrefMobileNo(Register.this).length() > 0) &&
                (((GlobalVariables) getApplication().getApplicationContext()).getChkUserLogin() != null &&
                        ((GlobalVariables) getApplication().getApplicationContext()).getChkUserLogin().length() > 0)) {
            Intent intent = new Intent(this, LoginActivity.class);
        }

        setContentView(R.layout.activity_register);

        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; a missing PasswordFlag key leaves the flag null.
        PasswordFlag = getIntent().getExtras().getString("PasswordFlag");

        final EditText etRegisteredMobNo = findViewById(R.id.etRegMobileNo);
        final EditText etOTP = findViewById(R.id.etotp);
        final EditText etMpin1 = findViewById(R.id.etmpin1);
        final EditText etMpin2 = findViewById(R.id.etmpin2);
        final EditText etCustomerName = findViewById(R.id.etCustomerName);
        final Button btnSubmit = findViewById(R.id.bSubmit);
        final Button btnRegister = findViewById(R.id.bRegister);
        final TableLayout tlsearchmobno = findViewById(R.id.tlsearchmobno);


        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A search is sent only when the mobile number field has text; otherwise the else
                // branch shows an alert asking for it.
                if (!etRegisteredMobNo.getText().toString().equals(null) && !etRegisteredMobNo.getText().toString().equals("")  ) {

                    // The dialog is indeterminate and not cancelable, so it blocks the screen
                    // until a callback dismisses it.
                    progressDialog = ProgressDialog.show(Register.this, getString(R.string.veritas_title), getString(R.string.loading_please), true, false);

                    // The organisation code is fixed and the request metadata fields are sent
                    // blank; only the customer part carries the user's input.
                    customerSearchRequest.setOrgCode("ORG001");
                    customerSearchRequest.setLoggedInUserId("");
                    customerSearchRequest.setToken("");
                    customerSearchRequest.setRequestIp("");
                    customerSearchRequest.setRequestIMEI("");
                    customerSearchRequest.setRequestMac("");
                    customerSearchRequest.setRequestProfile("");
                    customerSearchRequest.setRequestBrowser("");
                    customerSearchRequest.setRequestDevice("");


                    // The search customer carries only the mobile number and PasswordFlag.
                    Customer customer = new Customer();
                    customer.setCustomerMobileNo(etRegisteredMobNo.getText().toString());
                    customer.setPasswordFlag(PasswordFlag);
                    customerSearchRequest.setCustomer(customer);

                    customerSearchRequest.setStatus("L");

                    try {

                        // Gson writes the request to a JSON string, which is parsed back into a
                        // JSONObject because JsonObjectRequest takes its body in that form; the
                        // outer JSONException catch covers that parse.
                        String json = gson.toJson(customerSearchRequest);

                        JSONObject jsonObject = new JSONObject(json);

                        // The endpoint is the API base path stored on GlobalVariables with the
                        // search path appended.
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,

                                ((GlobalVariables) Register.this.getApplication()).getChkApiDefaultPath() + "veritasCustomerApp/Customer/SearchCustomerDetail",
                                jsonObject,
                                new Response.Listener<JSONObject>() {

                                    @Override
                                    public void onResponse(JSONObject response) {

                                        Log.e("VERITAS", "SUCCESS");

                                        try {

                                            // JSONObject.get throws JSONException when a key is
                                            // absent, so a response without ValidationStatus or
                                            // ValidationMessages ends in the catch below with a
                                            // FAILED toast.
                                            if (response.get("ValidationStatus").toString().equals("Failed")) {
                                                AlertDialog alertDialog = new AlertDialog.Builder(Register.this).create();
                                                alertDialog.setTitle(getString(R.string.veritas_title));

                                                // Known server messages are matched by substring and
                                                // replaced with localized strings; any other message
                                                // is shown as the server sent it.
                                                if(response.get("ValidationMessages").toString().contains("Veritas")){
                                                    alertDialog.setMessage(getString(R.string.mobile_not_registered_with_veritas));
                                                }
                                                else if(response.get("ValidationMessages").toString().contains("Customer Already")){
                                                    alertDialog.setMessage(getString(R.string.customer_already_registered));
                                                }else {
                                                    alertDialog.setMessage(response.get("ValidationMessages").toString());
                                                }

                                                // The progress dialog stays up behind this alert and
                                                // is removed only when OK is tapped.
                                                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (progressDialog != null) {
                                                            progressDialog.cancel();
                                                            progressDialog.dismiss();
                                                        }
                                                    }

                                                });

                                                alertDialog.show();
                                            } else {
                                                // This local shadows the field of the same name; the
                                                // copy that matters is the one stored on
                                                // GlobalVariables, which the Register click reads
                                                // back.
                                                CustomerSearchResponse customerSearchResponse = gson.fromJson(response.toString(), CustomerSearchResponse.class);


                                                ((GlobalVariables) getApplication()).setCustomerSearchResponse(customerSearchResponse);

                                                // Everything is read from the first customer in the
                                                // list, so a successful response is expected to
                                                // contain at least one.
                                                etCustomerName.setText(customerSearchResponse.getCustomerList().get(0).getCustomerName().toString());
                                                // Kept for the on-device OTP comparison in the
                                                // Register click.
                                                chkOTP = customerSearchResponse.getCustomerList().get(0).getCustomerOTP().toString();
                                                chkOTPTimeStamp = customerSearchResponse.getCustomerList().get(0).getOPTExpiry().toString();

                                                // Switches the screen to the second step: Submit
                                                // disappears, and name and mobile number become
                                                // read-only so they cannot change after the search.
                                                // The OTP fields, both MPIN fields and Register then
                                                // appear.
                                                btnSubmit.setVisibility(View.GONE);
                                                etCustomerName.setVisibility(View.VISIBLE);
                                                etCustomerName.setEnabled(false);
                                                etRegisteredMobNo.setEnabled(false);
                                                etOTP.setVisibility(View.VISIBLE);
                                                etMpin1.setVisibility(View.VISIBLE);
                                                etMpin2.setVisibility(View.VISIBLE);
                                                btnRegister.setVisibility(View.VISIBLE);


                                                if(progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                            }

                                        } catch (JSONException e) {

                                            if(progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                            Toast.makeText(Register.this, "FAILED", Toast.LENGTH_SHORT).show();
                                            e.printStackTrace();
                                        }

                                    }

                                }, new Response.ErrorListener() {

                            // Reached on network failures, timeouts and HTTP error statuses once
                            // Volley's retries are used up.
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if(progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Log.e("VERITAS", "FAILED");
                                Toast.makeText(Register.this, "FAILED", Toast.LENGTH_SHORT).show();
                            }
                        }) {

                            /**
                             * Passing some request headers
                             */
                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                // Volley's base request sends no extra headers, so this
                                // RequestInfo entry is the only custom header on the call.
                                HashMap<String, String> headers = new HashMap<String, String>();
                                headers.put("RequestInfo", "#");
                                return headers;
                            }

                        };

                        // These are Volley's own default timeout, retry count and backoff
                        // multiplier, the same policy a request gets without this call.
                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                        ((GlobalVariables) getApplication()).getRequestQueue().add(jsonObjectRequest);

                    } catch (JSONException e) {

                        // Reached only if the serialized request cannot be parsed into a
                        // JSONObject, in which case nothing is queued.
                        if(progressDialog != null) {
                            progressDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                } else {

						// Shown for an empty mobile number; OK only closes the alert, and no
						// request is made.
						AlertDialog alertDialog = new AlertDialog.Builder(Register.this).create();
                        alertDialog.setTitle(getString(R.string.veritas_title));
                        alertDialog.setMessage(getString(R.string.enter_reg_mobileno));
                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });

                        alertDialog.show();
                }

            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               // The OTP is checked on the device against the value returned by the search,
               // trimmed on both sides, and a blank entry also fails. Register is visible only
               // after a successful search, which is when chkOTP gets set.
               if(etOTP.getText().toString().trim().length() == 0 ||  !etOTP.getText().toString().trim().equals(chkOTP.trim())){
					
                    AlertDialog alertDialog = new AlertDialog.Builder(Register.this).create();
                    alertDialog.setTitle(getString(R.string.veritas_title));
                    alertDialog.setCancelable(true);
                    alertDialog.setMessage(getString(R.string.wrong_otp));
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                    });

                    alertDialog.show();
                } else if (etMpin1.getText().toString().trim().length() == 0 || etMpin2.getText().toString().trim().length() == 0 || !etMpin1.getText().toString().equals(etMpin2.getText().toString())){
					
                    AlertDialog alertDialog = new AlertDialog.Builder(Register.this).create();
                    alertDialog.setTitle(getString(R.string.veritas_title));
                    alertDialog.setCancelable(true);
                    alertDialog.setMessage(getString(R.string.mpin_dont_match));
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                    });

                    alertDialog.show();

                } else {

					if (progressDialog != null) {
                        progressDialog = null;
                    }

                    // The save request starts only here, after both checks pass; the branches
                    // above show alerts without contacting the server.
                    progressDialog = ProgressDialog.show(Register.this, getString(R.string.veritas_title), getString(R.string.loading_please), true, false);

                    customerRegisterRequest.setOrgCode("ORG001");
                    customerRegisterRequest.setLoggedInUserId("");
                    customerRegisterRequest.setToken("");
                    customerRegisterRequest.setRequestIp("");
                    customerRegisterRequest.setRequestIMEI("");
                    customerRegisterRequest.setRequestMac("");
                    customerRegisterRequest.setRequestProfile("");
                    customerRegisterRequest.setRequestBrowser("");
                    customerRegisterRequest.setRequestDevice("");


                    // The save request uses the Customer class from the CustomerDetails package,
                    // so it is written out in full next to the imported search Customer.
                    in.cyvanor.epassbook.api.model.client.login.CustomerDetails.Customer customer = new in.cyvanor.epassbook.api.model.client.login.CustomerDetails.Customer();
                    customer.setCustomerCode("");

                    // Reads back the search response stored by a successful Submit; the branch,
                    // CIF, name, mobile number, OTP expiry and loan account all come from its
                    // first customer.
                    customerSearchResponse = ((GlobalVariables) getApplication()).getCustomerSearchResponse();

                    customer.setBranchName(customerSearchResponse.getCustomerList().get(0).getBranchName().toString());
                    customer.setCustomerCIF(customerSearchResponse.getCustomerList().get(0).getCustomerCIF().toString());
                    customer.setCustomerName(customerSearchResponse.getCustomerList().get(0).getCustomerName().toString());
                    customer.setCustomerMobileNo(customerSearchResponse.getCustomerList().get(0).getCustomerMobileNo().toString());
                    // The OTP sent is the trimmed entry, already known to match chkOTP.
                    customer.setCustomerOTP(etOTP.getText().toString().trim());
                    customer.setOPTExpiry(customerSearchResponse.getCustomerList().get(0).getOPTExpiry().toString());
                    customer.setPassword("");
                    // Only the first MPIN is sent; the check above ensures it equals the second.
                    customer.setMPIN(etMpin1.getText().toString());
                    customer.setCustomerMobileNo(customerSearchResponse.getCustomerList().get(0).getCustomerMobileNo().toString());
                    customer.setUserType("C");
                    customer.setEmail("");
                    customer.setLoanAc(customerSearchResponse.getCustomerList().get(0).getLoanAc().toString());
                    customer.setPasswordFlag(PasswordFlag);
                    customer.setRemarks("");
                    customer.setCreatedby("");
                    customer.setModifiedby("");
                    customer.setTranStatus("SE");
                    customer.setStatus("");
                    customerRegisterRequest.setCustomer(customer);

                    customerRegisterRequest.setStatus("L");

                    try {

                        // Serialized and parsed the same way as the search request, so the same
                        // catch applies.
                        String json = gson.toJson(customerRegisterRequest);

                        JSONObject jsonObject = new JSONObject(json);

                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,

                                ((GlobalVariables) Register.this.getApplication()).getChkApiDefaultPath() + "veritasCustomerApp/Customer/SaveCustomerLogin",
                                jsonObject,
                                new Response.Listener<JSONObject>() {

                                    @Override
                                    public void onResponse(JSONObject response) {

                                        Log.e("VERITAS", "SUCCESS");

                                        // The response is mapped and stored on GlobalVariables
                                        // before its status is checked, so a failed attempt also
                                        // replaces any earlier stored register response.
                                        CustomerRegisterResponse customerRegisterResponse = gson.fromJson(response.toString(), CustomerRegisterResponse.class);

                                        ((GlobalVariables) getApplication()).setCustomerRegisterResponse(customerRegisterResponse);

                                        if(progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        // With the literal on the left, a missing status counts as
                                        // a failure instead of throwing. String.valueOf prints
                                        // null when there are no messages, and the return keeps
                                        // the user on this screen to try again.
                                        if (!"Success".equals(customerRegisterResponse.getValidationStatus())) {
                                            AlertDialog alertDialog = new AlertDialog.Builder(Register.this).create();
                                            alertDialog.setTitle(getString(R.string.veritas_title));
                                            alertDialog.setMessage(String.valueOf(customerRegisterResponse.getValidationMessages()));
                                            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                }

                                            });

                                            alertDialog.show();
                                            return;
                                        }

                                        // On success the user is sent to LoginActivity and this
                                        // activity finishes, so Back does not return to the
                                        // registration form.
                                        Toast.makeText(Register.this.getApplicationContext(), "Registered Successfully", Toast.LENGTH_SHORT).show();
                                        Intent inntent = new Intent(Register.this, LoginActivity.class);
                                        startActivity(inntent);
                                        finish();

                                    }

                                }, new Response.ErrorListener() {

                            // Same handling as the search error: dismiss, log and toast, and the
                            // form stays as it was so the user can retry.
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if(progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Log.e("VERITAS", "FAILED");
                                Toast.makeText(Register.this, "FAILED", Toast.LENGTH_SHORT).show();
                            }
                        }) {

                            /**
                             * Passing some request headers
                             */
                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                HashMap<String, String> headers = new HashMap<String, String>();
                                headers.put("RequestInfo", "#");
                                return headers;
                            }

                        };

                        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                        ((GlobalVariables) getApplication()).getRequestQueue().add(jsonObjectRequest);

                    } catch (JSONException e) {

                        // As in the search step, the request is never queued when its JSON cannot
                        // be built.
                        if(progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }

                }

            }
        });

    }
	/**
	 * Back always leads to LoginActivity instead of the previous screen; the progress dialog is
	 * dismissed first so it does not outlive the finished activity.
	 */
	@Override
    public void onBackPressed() {
		
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
	
		Intent i = new Intent(this, LoginActivity.class);
		startActivity(i);
			
		finish();
	}
}
