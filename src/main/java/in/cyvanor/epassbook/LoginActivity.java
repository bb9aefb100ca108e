/*
 * Logs a customer in through two chained backend posts and then hands over to the dashboard. The
 * login button checks that both fields are filled, shows a progress dialog and posts a LoginAuth
 * request built from the typed mobile number and MPIN. Only a reply whose validation status is
 * exactly "Success" goes on: it is stored in the application object, the mobile number is saved to
 * preferences, and a loan-detail request built from that reply is posted. That second reply is
 * stored before CustomerDashActivity opens and this screen finishes. The progressDialog field is
 * shared by both requests and by every failure path.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.Login;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthRequest;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;
import in.cyvanor.epassbook.db.GlobalVariables;
import in.cyvanor.epassbook.db.SaveSharedPreference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: logs the customer in with mobile number and MPIN, loads the loan details and opens
 * CustomerDashActivity. Register and Forgot MPIN open Register.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Set each time a login starts and left open across both requests. Only dismissProgress closes
     * it, and the field is never reset to null.
     */
    ProgressDialog progressDialog;
    /**
     * One Gson instance serialises both request bodies and parses both replies.
     */
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        final EditText etMobileNo = findViewById(R.id.etMobileNo);
        final EditText etMpin = findViewById(R.id.etMpin);
        final Button btnLogin = findViewById(R.id.bLogin);

        findViewById(R.id.bNewRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New registration passes PasswordFlag "N".
                openRegister("N");
            }
        });
        findViewById(R.id.bForgotMpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forgot MPIN passes PasswordFlag "Y" to the same screen.
                openRegister("Y");
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Trimmed once here and captured by the reply callback, so the number saved to
                // preferences is the one that was sent, even if the field changes while the
                // request is in flight.
                final String mobileNo = etMobileNo.getText().toString().trim();
                // If either field is blank or only spaces, the check stops here with no request
                // and no dialog. For example, an MPIN of "  " trims to "".
                if (mobileNo.equals("") || etMpin.getText().toString().trim().equals("")) {
                    showAlert(getString(R.string.enter_mobileno_mpin));
                    return;
                }

                // Indeterminate and not cancelable, from the last two arguments, so login cannot
                // be tapped again until a callback or the JSON failure closes the dialog.
                progressDialog = ProgressDialog.show(LoginActivity.this, getString(R.string.veritas_title), getString(R.string.loading_please), true, false);

                LoginAuthRequest loginAuthRequest = new LoginAuthRequest();
                // The organisation code is fixed, and the user id, token and device fields are
                // sent as empty strings.
                loginAuthRequest.setOrgCode("ORG001");
                loginAuthRequest.setLoggedInUserId("");
                loginAuthRequest.setToken("");
                loginAuthRequest.setRequestIp("");
                loginAuthRequest.setRequestIMEI("");
                loginAuthRequest.setRequestMac("");
                loginAuthRequest.setRequestProfile("");
                loginAuthRequest.setRequestBrowser("");
                loginAuthRequest.setRequestDevice("");

                Login login = new Login();
                login.setMobileNo(mobileNo);
                login.setMPIN(etMpin.getText().toString().trim());
                loginAuthRequest.setLogin(login);

                // The app's build version name goes with the request, along with status "L".
                loginAuthRequest.setVersionNo(BuildConfig.VERSION_NAME);
                loginAuthRequest.setStatus("L");

                try {
                    // The request goes through Gson to a JSON string and then into a JSONObject. A
                    // JSONException from that parse is caught below and closes the dialog.
                    post("LoginAuth", new JSONObject(gson.toJson(loginAuthRequest)), new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("VERITAS", "SUCCESS");
                            LoginAuthResponse loginAuthResponse = gson.fromJson(response.toString(), LoginAuthResponse.class);
                            // The literal is on the left, so a null status counts as a failure
                            // instead of throwing. On failure the dialog closes and the backend's
                            // messages are shown.
                            if (!"Success".equals(loginAuthResponse.getValidationStatus())) {
                                dismissProgress();
                                showAlert(String.valueOf(loginAuthResponse.getValidationMessages()));
                                return;
                            }
                            ((GlobalVariables) getApplication()).setLoginAuthResponse(loginAuthResponse);
                            // The mobile number is remembered only after a successful login. The
                            // dialog stays up while the loan details load.
                            SaveSharedPreference.setPrefMobileNo(LoginActivity.this, mobileNo);
                            loanDetailsApiCall(loginAuthResponse);
                        }
                    });
                } catch (JSONException e) {
                    dismissProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Finishing here takes the login screen off the back stack, so back from Register does not
     * return to it.
     */
    private void openRegister(String passwordFlag) {
        Intent intent = new Intent(LoginActivity.this, Register.class);
        intent.putExtra("PasswordFlag", passwordFlag);
        startActivity(intent);
        finish();
    }

    private void loanDetailsApiCall(LoginAuthResponse loginAuthResponse) {
        try {
            // The body comes from CustomerDashActivity.loanDetailsRequest, built from the login
            // reply that was just stored.
            post("SearchLoanDetail", new JSONObject(gson.toJson(CustomerDashActivity.loanDetailsRequest(loginAuthResponse))), new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.e("VERITAS", "SUCCESS");
                    // Stored in the application object, where the dashboard's fragments read it.
                    // Only after that does the dialog close and the dashboard replace this screen.
                    LoanDetailsResponse loanDetailsResponse = gson.fromJson(response.toString(), LoanDetailsResponse.class);
                    ((GlobalVariables) getApplication()).setLoanDetailsResponse(loanDetailsResponse);
                    dismissProgress();
                    startActivity(new Intent(LoginActivity.this, CustomerDashActivity.class));
                    finish();
                }
            });
        } catch (JSONException e) {
            dismissProgress();
            e.printStackTrace();
        }
    }

    /**
     * Posts to the backend as the other screens do; a network error gives the toast they give.
     */
    private void post(String name, JSONObject body, Response.Listener<JSONObject> listener) {
        ((GlobalVariables) getApplication()).post(name, body, listener, new Response.ErrorListener() {

            // Shared error path for both requests. It closes the dialog so login can be tried
            // again, and shows a short "FAILED" toast.
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                Log.e("VERITAS", "FAILED");
                Toast.makeText(LoginActivity.this, "FAILED", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A modal message with a single OK button whose handler does nothing. The dialog closes itself
     * when the button is tapped.
     */
    private void showAlert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();
        alertDialog.setTitle(getString(R.string.veritas_title));
        alertDialog.setMessage(message);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
