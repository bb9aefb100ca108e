/*
 * Shows one loan's summary and its received payments, reading both from responses already held on
 * the GlobalVariables application object instead of fetching anything. onCreateView fills in the
 * customer name from the login response. It fills the account number and three amounts from the
 * first loan detail, then hands the whole loan response to instalmentsAdapter, which builds the
 * ListView rows. A hosting context that implements OnFragmentInteractionListener is kept from
 * onAttach until onDetach, and onButtonPressed forwards a Uri to it only during that time.
 */
package in.cyvanor.epassbook;

import android.content.Context;
import android.icu.text.DecimalFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.api.model.client.login.LoginAuthResponse;
import in.cyvanor.epassbook.db.GlobalVariables;
import in.cyvanor.epassbook.db.RepaymentAdapter;
import in.cyvanor.epassbook.db.Repayments;

import java.util.ArrayList;

public class PaymentFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "PaymentFragment";
    private String currSymbol = "\u20b9";
    private TextView AccNo,SanAmt,OutAmt,CustName,TotAmtInclInt;
    private TextView TodayEDI,EDIOverdue,EDIAdvance;
    private static Button btnPayment;
    private static Button btnPassbook;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * The framework recreates fragments through this no-argument constructor, so any input has to
     * travel in the arguments bundle set by newInstance.
     */
    public PaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments bundle, which the framework keeps across recreation;
     * onCreate reads them back under the same two keys.
     */
    public static PaymentFragment newInstance(String param1, String param2) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: started.");

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment, container, false);

        AccNo = view.findViewById(R.id.tvAccNo);
        SanAmt = view.findViewById(R.id.tvSanAmt);
        OutAmt = view.findViewById(R.id.tvOutstandingAmt);
        CustName = view.findViewById(R.id.fragServiceCustomerName);
        TotAmtInclInt = view.findViewById(R.id.tvTotLoanAmt);
        
        // Both responses are read from the application object each time the view is built, so the
        // screen shows whatever the last login and loan-details calls stored, and either may be
        // null.
        LoginAuthResponse loginAuthResponse = ((GlobalVariables) getActivity().getApplication()).getLoginResponse();

        LoanDetailsResponse loanRequestTxn = ((GlobalVariables) getActivity().getApplication()).getLoanDetailsResponse();

        //Display Customer
        if (loginAuthResponse == null) {
            CustName.setText("");
        }else {
            // Uses the first login entry's user name, so the customerlogin list is expected to
            // hold at least one entry.
            CustName.setText(loginAuthResponse.getCustomerlogin().get(0).getUsername());
        }

        //Display Records
        if (loanRequestTxn != null && loanRequestTxn.getListLoanDetail().size() > 0) {
            AccNo.setText(loanRequestTxn.getListLoanDetail().get(0).getLoanAc());
            // The ICU pattern groups the last three digits and then pairs, so 1234567 becomes
            // 12,34,567; the replace turns any plain-space group separator into a comma before the
            // currency symbol is prefixed.
            SanAmt.setText(currSymbol+new DecimalFormat("##,##,##0").format(loanRequestTxn.getListLoanDetail().get(0).getSanctionAmount()).replace(" ", ","));
            OutAmt.setText(currSymbol+new DecimalFormat("##,##,##0").format(loanRequestTxn.getListLoanDetail().get(0).getOSAmount()).replace(" ", ","));
            TotAmtInclInt.setText(currSymbol+new DecimalFormat("##,##,##0").format(loanRequestTxn.getListLoanDetail().get(0).getFeesAmount()).replace(" ", ","));

        }else {
            AccNo.setText("");
            SanAmt.setText(currSymbol+"0");
            OutAmt.setText(currSymbol+"0");
            TotAmtInclInt.setText(currSymbol+"0");
        }

        ListView mListView = view.findViewById(R.id.lvInstallments);

        // Without a loan response no adapter is set, so the list stays empty.
        if (loanRequestTxn != null) {
            mListView.setAdapter(instalmentsAdapter(loanRequestTxn));
        }


        return view;
    }

    /**
     * The rows under the loan summary: the payments received. PassbookFragment shows the
     * instalments instead.
     */
    protected ListAdapter instalmentsAdapter(LoanDetailsResponse loanRequestTxn) {
        ArrayList<Repayments> inststAdv = new ArrayList<>();
        // Builds one row per payment in the response's order: the instalment number turned into
        // text, the date as given, and the paid amount in the same grouped format as the summary
        // but without the currency symbol.
        for (int i = 0; i <= loanRequestTxn.getListPayments().size()-1; i++)
        {
            inststAdv.add(new Repayments(loanRequestTxn.getListPayments().get(i).getInstallNo()+"",
                    loanRequestTxn.getListPayments().get(i).getInstallmentDate(),
                    new DecimalFormat("##,##,##0").format(loanRequestTxn.getListPayments().get(i).getPaidAmount()).replace(" ", ",")));
        }

        // Called from onCreateView while the fragment is attached, so getContext() is available;
        // the adapter receives the application context.
        return new RepaymentAdapter(getContext().getApplicationContext(),inststAdv);
    }



    /**
     * The Uri reaches the host only while a listener is attached; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is still accepted; it just gets a short
        // toast, and onButtonPressed then has no one to call.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            Toast.makeText(context, "Payment Fragment Attached", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here keeps the fragment from calling into a host it has left.
        mListener = null;
    }


    /**
     * Implemented by the hosting activity to receive the Uris passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
