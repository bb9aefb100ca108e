/*
 * Lets the customer file a service request against their first loan and post it to the backend.
 * The spinner lists the primary request types and then the secondary ones from the stored loan
 * reply. A parallel list keeps the same order, so the selected position maps back to the full
 * request type. Submit is enabled only when at least one loan detail exists. On tap it checks the
 * text, shows a progress dialog and builds a SaveServiceRequest body from the loan reply's session
 * fields and the login code. It then reports the backend's validation messages in an alert. The
 * progressDialog field is shared between the request and its callbacks.
 */
package in.cyvanor.epassbook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import in.cyvanor.epassbook.api.model.client.loandetails.ListServiceRequest;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;
import in.cyvanor.epassbook.api.model.client.pushrequest.Service;
import in.cyvanor.epassbook.api.model.client.pushrequest.ServiceRequest;
import in.cyvanor.epassbook.api.model.client.pushrequest.ServiceResponse;
import in.cyvanor.epassbook.db.GlobalVariables;

import java.sql.Date;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The services tab: the customer picks a request type, types the request and pushes it to the
 * backend.
 */
public class ServicesFragment extends Fragment {

    /**
     * Keys for newInstance's two arguments; onCreateView never reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set only when the host implements the interface, and not called anywhere here.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Shown for each submit and closed by either callback or by the JSON failure.
     */
    ProgressDialog progressDialog;

    public ServicesFragment() {
        // Required empty public constructor
    }

    public static ServicesFragment newInstance(String param1, String param2) {
        ServicesFragment fragment = new ServicesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);

        TextView CustName = view.findViewById(R.id.fragServiceCustomerName);
        final Spinner spServiceType = view.findViewById(R.id.spServiceType);
        final EditText etServiceText = view.findViewById(R.id.etServiceText);
        Button btnSubmit = view.findViewById(R.id.bServiceSubmit);

        // Final so the click handler can capture them. The handler reads both without null checks,
        // and the loan reply is guarded by the Submit state set below.
        final LoginAuthResponse loginAuthResponse = ((GlobalVariables) getActivity().getApplication()).getLoginResponse();
        final LoanDetailsResponse responseLoanDetails = ((GlobalVariables) getActivity().getApplication()).getLoanDetailsResponse();

        if (loginAuthResponse != null) {
            CustName.setText(loginAuthResponse.getCustomerlogin().get(0).getUsername());
        }

        // The primary request types first, then the secondary ones
        final ArrayList<ListServiceRequest> serviceTypes = new ArrayList<>();
        // With no loan reply both lists stay empty, and so does the spinner.
        if (responseLoanDetails != null) {
            serviceTypes.addAll(responseLoanDetails.getListServiceRequestPrimary());
            serviceTypes.addAll(responseLoanDetails.getListServiceRequestSecondary());
        }
        // Built in the same order as serviceTypes, so spinner position i names
        // serviceTypes.get(i). With two primary types and one secondary type, position 2 is the
        // secondary one.
        ArrayList<String> serviceNames = new ArrayList<>();
        for (ListServiceRequest serviceType : serviceTypes) {
            serviceNames.add(serviceType.getServiceRequestName());
        }
        spServiceType.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, serviceNames));
        // A request names the loan, so there is none to make without one
        btnSubmit.setEnabled(responseLoanDetails != null && responseLoanDetails.getListLoanDetail().size() > 0);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only text is refused before any dialog or request.
                if (etServiceText.getText().toString().trim().equals("")) {
                    showAlert(getString(R.string.enter_request_text));
                    return;
                }

                // Not cancelable, so Submit cannot be tapped again until a callback or the JSON
                // failure closes the dialog.
                progressDialog = ProgressDialog.show(getContext(), getString(R.string.veritas_title), getString(R.string.loading_please), true, false);

                ServiceRequest serviceRequest = new ServiceRequest();
                // The organisation, user and token come from the loan reply through toString, and
                // the login code comes from the login reply. Device fields are sent empty.
                serviceRequest.setOrgCode(responseLoanDetails.getOrgCode().toString());
                serviceRequest.setLoggedInUserId(responseLoanDetails.getLoggedInUserId().toString());
                serviceRequest.setToken(responseLoanDetails.getToken().toString());
                serviceRequest.setRequestIp("");
                serviceRequest.setRequestIMEI("");
                serviceRequest.setRequestMac("");
                serviceRequest.setRequestProfile("");
                serviceRequest.setRequestBrowser("");
                serviceRequest.setRequestDevice("");
                serviceRequest.setLoginCode(loginAuthResponse.getLoginCode().toString());
                serviceRequest.setStatus("L");

                // The spinner position indexes the parallel list directly, which turns a shown
                // name back into its code, type and active flag.
                ListServiceRequest serviceType = serviceTypes.get(spServiceType.getSelectedItemPosition());
                Service service = new Service();
                // The request is always filed against the first loan detail. Submit is enabled
                // only when that entry exists.
                service.setCustomerCIF(responseLoanDetails.getListLoanDetail().get(0).getCustomerCIF());
                service.setLoanAc(responseLoanDetails.getListLoanDetail().get(0).getLoanAc());
                service.setServiceRequestCode(serviceType.getServiceRequestCode());
                service.setServiceRequestName(serviceType.getServiceRequestName());
                service.setServiceRequestType(serviceType.getServiceRequestType());
                // java.sql.Date's toString gives today's date in the default time zone as
                // yyyy-mm-dd, with no time part.
                service.setServiceRequestDate(new Date(System.currentTimeMillis()).toString());
                service.setServiceRequestText(etServiceText.getText().toString().trim());
                service.setFlagActive(serviceType.getFlagActive());
                serviceRequest.setService(service);

                // The body goes through Gson to a JSON string and then to a JSONObject. A
                // JSONException there closes the dialog in the catch below.
                try {
                    ((GlobalVariables) getActivity().getApplication()).post("SaveServiceRequest",
                            new JSONObject(new Gson().toJson(serviceRequest)),
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.e("VERITAS", "SUCCESS");
                                    // The dialog closes before the reply is parsed, so the form is
                                    // usable again on either outcome.
                                    dismissProgress();
                                    ServiceResponse serviceResponse = new Gson().fromJson(response.toString(), ServiceResponse.class);
                                    // With the literal on the left, a null status counts as a
                                    // failure. Only success clears the text, so a refused request
                                    // keeps what the customer typed.
                                    if ("Success".equals(serviceResponse.getValidationStatus())) {
                                        etServiceText.setText("");
                                        // The backend's messages are formatted into the
                                        // request_saved string resource.
                                        showAlert(getString(R.string.request_saved, serviceResponse.getValidationMessages()));
                                    } else {
                                        showAlert(String.valueOf(serviceResponse.getValidationMessages()));
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or server error closes the dialog, shows a failure toast
                            // and leaves the typed text in place.
                            dismissProgress();
                            Log.e("VERITAS", "FAILED");
                            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    });

                } catch (JSONException e) {
                    dismissProgress();
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    /**
     * A modal message with a single OK button whose handler does nothing. The dialog closes itself
     * when the button is tapped.
     */
    private void showAlert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getString(R.string.veritas_title));
        alertDialog.setMessage(message);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    private void dismissProgress() {
        // Does nothing when no submit has yet created a dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener only gets a toast. The fragment works either way, because
        // the listener is never used.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            Toast.makeText(context, "Services Fragment Attached", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so it is not held after detach.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
