/*
 * Fills the renewal tab from the login and loan replies already held by the application object;
 * nothing is fetched here. The customer name comes from the first Customerlogin entry. The
 * account, maturity date and renewal flag come from the first loan detail. Each view stays blank
 * when its reply is missing.
 */
package in.cyvanor.epassbook;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.cyvanor.epassbook.api.model.client.loandetails.ListLoanDetail;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;
import in.cyvanor.epassbook.db.GlobalVariables;

/**
 * The renewal tab: the customer's loan account, its maturity date and whether it may be renewed.
 */
public class RenewalFragment extends Fragment {

    /**
     * Keys for newInstance's two arguments; onCreateView never reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set only when the host implements the interface, and not called anywhere here.
     */
    private OnFragmentInteractionListener mListener;

    public RenewalFragment() {
        // Required empty public constructor
    }

    public static RenewalFragment newInstance(String param1, String param2) {
        RenewalFragment fragment = new RenewalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renewal, container, false);

        TextView CustName = view.findViewById(R.id.fragServiceCustomerName);
        TextView AccNo = view.findViewById(R.id.tvAccNo);
        TextView MaturityDate = view.findViewById(R.id.tvMaturityDate);
        TextView RenewalFlag = view.findViewById(R.id.tvRenewalFlag);

        // Either reply may be null, as when the dashboard opens with nothing stored, so each is
        // checked before use.
        LoginAuthResponse loginAuthResponse = ((GlobalVariables) getActivity().getApplication()).getLoginResponse();
        LoanDetailsResponse loanRequestTxn = ((GlobalVariables) getActivity().getApplication()).getLoanDetailsResponse();

        if (loginAuthResponse != null) {
            // Expects at least one Customerlogin entry in the login reply and shows only the
            // first.
            CustName.setText(loginAuthResponse.getCustomerlogin().get(0).getUsername());
        }
        // Blank when there is no loan
        if (loanRequestTxn != null && loanRequestTxn.getListLoanDetail().size() > 0) {
            ListLoanDetail loan = loanRequestTxn.getListLoanDetail().get(0);
            AccNo.setText(loan.getLoanAc());
            MaturityDate.setText(loan.getMaturityDate());
            // The flag is shown through toString, so null leaves the view empty. The tests expect
            // "Y" for a renewable loan.
            RenewalFlag.setText(loan.getRenewalFlag() == null ? "" : loan.getRenewalFlag().toString());
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener only gets a toast. The fragment works either way, because
        // the listener is never used.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            Toast.makeText(context, "Renewal Fragment Attached", Toast.LENGTH_SHORT).show();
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
