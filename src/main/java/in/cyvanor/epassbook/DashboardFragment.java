/*
 * Shows the logged-in customer's first loan on a dashboard and starts an online payment against
 * it. onCreateView reads the login and loan-detail responses held by the GlobalVariables
 * application object, fills the name and formatted amount fields, and disables the pay button when
 * no loan is present. Pressing the button builds a PaymentRequest from those same stored responses
 * plus the typed amount, posts it as JSON through the shared Volley queue, stores the parsed
 * PaymentResponse back in GlobalVariables and opens JuspayPayment or PayU depending on the
 * returned payment option. Login and the loan lookup must therefore have stored their responses
 * before this view is built.
 */
package in.cyvanor.epassbook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.cyvanor.epassbook.api.model.client.Payments.PaymentRequest;
import in.cyvanor.epassbook.api.model.client.Payments.PaymentResponse;
import in.cyvanor.epassbook.api.model.client.Payments.Payments;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;
import in.cyvanor.epassbook.db.GlobalVariables;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A hosting activity may implement OnFragmentInteractionListener to receive onButtonPressed
 * events, but the fragment also works in a host that does not.
 */
public class DashboardFragment extends Fragment {
    private static final String TAG = "DashboardFragment";

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static Button btnPassbook;

    /**
     * Views looked up in onCreateView; they belong to that view and are only meaningful while it
     * exists.
     */
    private TextView AccNo;
    private TextView SanAmt;
    private TextView OutAmt;
    private TextView TodayEDI;
    private TextView EDIOverdue;
    private TextView CustName;
    private TextView TotAmtInclInt;
    /**
     * The rupee sign, prefixed to every displayed amount, including the "0" placeholders shown
     * when no loan is loaded.
     */
    private String currSymbol = "\u20B9";

    private String mParam1;
    private String mParam2;
    private static Button btnPayment;
    private Button payment_gateway;
    private OnFragmentInteractionListener mListener;
    /**
     * Shared between the click handler and the request callbacks so that each success or failure
     * path can close the spinner opened before the request; it is replaced on every button press.
     */
    ProgressDialog progressDialog;

    /**
     * Public no-argument constructor needed by the framework to re-create the fragment; values
     * arrive through newInstance's arguments instead.
     */
    public DashboardFragment() {
    }

    /**
     * Puts the values in an arguments Bundle rather than fields, so they survive when the system
     * re-creates the fragment through the empty constructor.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the plain constructor, which leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: started.");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);


        payment_gateway = view.findViewById(R.id.payment_gateway);
        AccNo = view.findViewById(R.id.tvAccNo);
        SanAmt = view.findViewById(R.id.tvSanAmt);
        OutAmt = view.findViewById(R.id.tvOutstandingAmt);
        TodayEDI = view.findViewById(R.id.tvTodayEdiAmt);
        EDIOverdue = view.findViewById(R.id.tvEdiOverdueAmt);
        CustName = view.findViewById(R.id.fragServiceCustomerName);
        TotAmtInclInt = view.findViewById(R.id.tvTotLoanAmt);


        EditText amount = view.findViewById(R.id.amount);
        TextView textView = view.findViewById(R.id.fragmentText);
        // Both responses live on the application object, so they outlive this fragment; either may
        // be null if login or the loan lookup has not stored one yet.
        LoginAuthResponse response = ((GlobalVariables) getActivity().getApplication()).getLoginResponse();
        LoanDetailsResponse responseLoanDetails = ((GlobalVariables) getActivity().getApplication()).getLoanDetailsResponse();
        // Without a login response the name is blanked; otherwise the first customerlogin entry
        // supplies the displayed name and its mobile number is saved as the login marker, so that
        // list must hold at least one entry.
        if (response == null) {
            CustName.setText("");
        } else {
            CustName.setText(response.getCustomerlogin().get(0).getUsername());
            ((GlobalVariables) getActivity().getApplication()).setChkUserLogin(response.getCustomerlogin().get(0).getMobileNo());
        }

        // Only the first loan in the list is shown and paid against; the size check is what guards
        // every get(0) call below.
        if (responseLoanDetails != null && responseLoanDetails.getListLoanDetail().size() > 0) {
            AccNo.setText(responseLoanDetails.getListLoanDetail().get(0).getLoanAc());

            // The ICU pattern groups the last three digits and then pairs before them, so 1234567
            // becomes "12,34,567" and shows as "₹12,34,567" in a comma locale; replace turns
            // plain-space grouping separators from other locales into commas.
            String amtCel = new DecimalFormat("##,##,##0").format(responseLoanDetails.getListLoanDetail().get(0).getSanctionAmount()).replace(" ", ",");

            SanAmt.setText(currSymbol + amtCel);

            amtCel = new DecimalFormat("##,##,##0").format(responseLoanDetails.getListLoanDetail().get(0).getOSAmount()).replace(" ", ",");
            OutAmt.setText(currSymbol + amtCel);

            amtCel = new DecimalFormat("##,##,##0").format(responseLoanDetails.getListLoanDetail().get(0).getDueAmount()).replace(" ", ",");
            TodayEDI.setText(currSymbol + amtCel);

            amtCel = new DecimalFormat("##,##,##0").format(responseLoanDetails.getListLoanDetail().get(0).getOSDueAmount()).replace(" ", ",");

            EDIOverdue.setText(currSymbol + amtCel);

            // The field labelled total loan amount shows the loan's fees amount, not a sum of the
            // figures above.
            amtCel = new DecimalFormat("##,##,##0").format(responseLoanDetails.getListLoanDetail().get(0).getFeesAmount()).replace(" ", ",");

            TotAmtInclInt.setText(currSymbol + amtCel);

        } else {

            // With no loan, every amount reads "₹0" and the pay button is disabled, so the click
            // handler, which reads get(0) from the loan list, cannot run.
            AccNo.setText("");
            SanAmt.setText(currSymbol + "0");
            OutAmt.setText(currSymbol + "0");
            TodayEDI.setText(currSymbol + "0");
            EDIOverdue.setText(currSymbol + "0");
            TotAmtInclInt.setText(currSymbol + "0");
            payment_gateway.setEnabled(false);
        }


        // The listener captures the amount EditText and re-reads both responses from
        // GlobalVariables at click time, so it sees any update stored after the view was built.
        payment_gateway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A blank amount shows an alert instead of sending; any other text, numeric or
                // not, goes to the server unchanged as the amount string.
                if (!(amount.getText().toString().equals(null)) && !(amount.getText().toString().equals(""))) {


                    try {

                        // Indeterminate and not cancelable, so the user cannot close it; every
                        // exit path below has to dismiss it.
                        progressDialog = ProgressDialog.show(getContext(), getString(R.string.veritas_title), getString(R.string.loading_please), true, false);

                        // Get the results:
                        final LoanDetailsResponse responseLoanDetails = ((GlobalVariables) getActivity().getApplication()).getLoanDetailsResponse();
                        final LoginAuthResponse response = ((GlobalVariables) getActivity().getApplication()).getLoginResponse();
                        PaymentRequest paymentRequest = new PaymentRequest();
                        // Session fields (org code, user id, token) come from the loan response
                        // and the login code from the login response; each must be non-null
                        // because toString is called on it.
                        paymentRequest.setOrgCode(responseLoanDetails.getOrgCode().toString());
                        paymentRequest.setLoggedInUserId(responseLoanDetails.getLoggedInUserId().toString());
                        paymentRequest.setToken(responseLoanDetails.getToken().toString());
                        // Request-origin and device fields are sent as empty strings.
                        paymentRequest.setRequestIp("");
                        paymentRequest.setRequestIMEI("");
                        paymentRequest.setRequestMac("");
                        paymentRequest.setRequestProfile("");
                        paymentRequest.setRequestBrowser("");
                        paymentRequest.setRequestDevice("");
                        paymentRequest.setLoginCode(response.getLoginCode().toString());
                        paymentRequest.setStatus("L");

                        Payments payments = new Payments();
                        payments.setreceipt_no("");
                        // java.sql.Date prints the current day as yyyy-mm-dd in the default time
                        // zone, with no time part.
                        payments.setreceipt_date(new Date(System.currentTimeMillis()).toString());
                        payments.setOrder_id("");

                        payments.setAmount(amount.getText().toString());

                        payments.setCurrency("");
                        // Customer, loan and product fields all come from the first loan entry,
                        // the same one shown on screen.
                        payments.setCustomerid(responseLoanDetails.getListLoanDetail().get(0).getCustomerCIF());
                        payments.setCustomerEmail("");
                        // The customer mobile field is filled with the logged-in user id from the
                        // loan response.
                        payments.setCustomerMobile(responseLoanDetails.getLoggedInUserId().toString());
                        payments.setDescription("");
                        payments.setLoanAc(responseLoanDetails.getListLoanDetail().get(0).getLoanAc());
                        payments.setReturn_url("");
                        payments.setStatus_Id("");
                        payments.setOrderStatus("");
                        payments.setPayment_Id("");
                        payments.setTranStatus("SA");
                        payments.setStatus("L");
                        // The login response's payment option is sent with the payment; the option
                        // in the server's reply later decides which payment screen opens.
                        payments.setPaymentOption(response.getPaymentOption().toString());
                        payments.setCustomerName(responseLoanDetails.getListLoanDetail().get(0).getCustomerName());
                        payments.setProductName(responseLoanDetails.getListLoanDetail().get(0).getProductName());
                        payments.setMerchantKey("");
                        payments.setMerchantSalt("");
                        payments.setSuccessurl("");
                        payments.setFailureurl("");
                        payments.setUserCredential("");
                        payments.setProductGroup("");

                        paymentRequest.setPayments(payments);

                        // Gson writes the request object as JSON text, which is re-parsed into a
                        // JSONObject because JsonObjectRequest takes an org.json body; this parse
                        // is where the caught JSONException can come from.
                        String loanDetailsJson = new Gson().toJson(paymentRequest);
                        JSONObject postRequest = new JSONObject(loanDetailsJson);


                        // POST to the SavePayment path under the API base held in GlobalVariables;
                        // Volley delivers both callbacks on the main thread.
                        final JsonObjectRequest jsonobj = new JsonObjectRequest(Request.Method.POST, ((GlobalVariables) getActivity().getApplication()).getChkApiDefaultPath() + "veritasCustomerApp/Customer/SavePayment", postRequest,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        // The screen may have gone, as on rotation, before the answer came
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        try {
                                            // A missing ValidationStatus key makes get throw
                                            // JSONException, handled below by closing the spinner;
                                            // only a "Success" reply is parsed and stored in
                                            // GlobalVariables, where the payment activities read
                                            // it.
                                            if (response.get("ValidationStatus").toString().equals("Success")) {
                                                Log.e("LENDER", "SUCCESS");
                                                Gson gson = new Gson();
                                                PaymentResponse paymentResponse = gson.fromJson(response.toString(),
                                                        PaymentResponse.class);
                                                ((GlobalVariables) getActivity().getApplication()).setPaymentResponse(paymentResponse);
                                                if (response.get("ValidationStatus").toString().equals("Success")) {
                                                    Log.e("LENDER", "SUCCESS");
                                                    // The first payments entry picks the screen: "JP" in
                                                    // any letter case opens JuspayPayment and any other
                                                    // value opens PayU; a null option would throw on
                                                    // toUpperCase.
                                                    String paymentOption = paymentResponse.getPaymentsList().get(0).getPaymentOption();
                                                    if (paymentOption.toUpperCase().equals("JP")) {
                                                        Intent i = new Intent(getActivity(), JuspayPayment.class);
                                                        startActivity(i);
                                                    } else //Not JuspayPayment
                                                    {
                                                        Intent i = new Intent(getActivity(), PayU.class);
                                                        startActivity(i);
                                                    }
                                                } else {
                                                    if (progressDialog != null) {
                                                        progressDialog.cancel();
                                                        progressDialog.dismiss();

                                                    }
                                                }
                                                // The spinner is closed right after startActivity
                                                // returns, while the new activity is still being
                                                // launched.
                                                if (progressDialog != null) {
                                                    progressDialog.cancel();
                                                    progressDialog.dismiss();
                                                }
                                            } else {
                                                if (progressDialog != null) {
                                                    progressDialog.cancel();
                                                    progressDialog.dismiss();
                                                }
                                            }
                                        } catch (JSONException e) {
                                            if (progressDialog != null) {
                                                progressDialog.cancel();
                                                progressDialog.dismiss();
                                            }
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // Network, timeout or HTTP failure after Volley's retries;
                                        // the toast is only shown while the fragment is attached
                                        // because getString needs the host context too.
                                        if (progressDialog != null) {
                                            progressDialog.cancel();
                                            progressDialog.dismiss();
                                        }
                                        Log.e("LENDER", "FAILED");
                                        if (getActivity() != null) {
                                            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }) {
                            @Override
                            public Map<String, String> getHeaders() throws AuthFailureError {
                                Map<String, String> headers = new HashMap<>();
                                // Every request carries this fixed RequestInfo header and no other
                                // custom header.
                                headers.put("RequestInfo", "#");
                                return headers;
                            }
                        };


                        // Volley's default timeout, retry count and backoff multiplier, so a POST
                        // that times out can be sent again by the library.
                        jsonobj.setRetryPolicy(new DefaultRetryPolicy(
                                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                        //   Hand the request to the app's request queue:
                        RequestQueue rq = ((GlobalVariables) getActivity().getApplication()).getRequestQueue();
                        rq.add(jsonobj);

                    } catch (JSONException e) {

                        if (progressDialog != null) {
                            progressDialog.cancel();
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                } else {
                    // A blank amount raises a dialog asking for one; its OK button only closes it.
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            getActivity()).create();
                    // Setting Dialog Title
                    alertDialog.setTitle(getString(R.string.veritas_title));
                    // Setting Dialog Message
                    alertDialog.setMessage(getString(R.string.enter_amount));
                    // Setting OK Button
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    // Showing Alert Message
                    alertDialog.show();
                }

            }
        });
        return view;
    }

    /**
     * Forwards the Uri to the host when it implements the listener and does nothing otherwise.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener is accepted; it only gets a toast, and onButtonPressed then
        // does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            Toast.makeText(context, "Dashboard Fragment Attached", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference stops callbacks into an activity the fragment has left.
        mListener = null;
    }

    /**
     * Contract a host activity implements to receive Uri events from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
