/*
 * Reuses PaymentFragment's screen and changes only its list. instalmentsAdapter is overridden so
 * that each passbook entry in the stored loan reply becomes a Passbook row of instalment number,
 * due, paid and overdue amounts.
 */
package in.cyvanor.epassbook;

import android.icu.text.DecimalFormat;
import android.net.Uri;
import android.widget.ListAdapter;

import in.cyvanor.epassbook.api.model.client.loandetails.ListLoanPassBook;
import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.db.CustomAdapter;
import in.cyvanor.epassbook.db.Passbook;

import java.util.ArrayList;

/**
 * The passbook tab: the loan summary as PaymentFragment shows it, over the loan's instalments.
 */
public class PassbookFragment extends PaymentFragment {

    public static PassbookFragment newInstance(String param1, String param2) {
        PassbookFragment fragment = new PassbookFragment();
        // Copies the argument bundle a PaymentFragment would get, so both fragments read the same
        // keys.
        fragment.setArguments(PaymentFragment.newInstance(param1, param2).getArguments());
        return fragment;
    }

    @Override
    protected ListAdapter instalmentsAdapter(LoanDetailsResponse loanRequestTxn) {
        // The pattern groups the last three digits and then pairs, so 123456 formats as 1,23,456.
        // The replace turns a space grouping separator into a comma.
        DecimalFormat amount = new DecimalFormat("##,##,##0");
        ArrayList<Passbook> instalments = new ArrayList<>();
        for (ListLoanPassBook instalment : loanRequestTxn.getListLoanPassBook()) {
            // The instalment number becomes a String by concatenation. Due, paid and overdue fill
            // the next three columns in that order, so instalment 7 shows as 7|550|0|550 in the
            // tests.
            instalments.add(new Passbook(instalment.getInstallNo() + "",
                    amount.format(instalment.getDueAmount()).replace(" ", ","),
                    amount.format(instalment.getPaidAmount()).replace(" ", ","),
                    amount.format(instalment.getOverDueAmount()).replace(" ", ",")));
        }
        return new CustomAdapter(getContext().getApplicationContext(), instalments);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
