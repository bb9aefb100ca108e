/*
 * Robolectric tests that log in as a customer and check what each bottom tab of
 * CustomerDashActivity shows. logIn, idle, await, answer, next, text and the app and backend
 * fields come from Harness. tab selects a navigation item, runs the pending work and returns
 * whatever fragment sits in the container. row renders one list row through the tab's adapter and
 * joins the chosen text views with '|'. The tests cover the loan figures, the passbook and
 * repayment lists, renewal, the no-loan state, the remembered tab per customer, refresh failures,
 * logout and back navigation.
 */
package in.cyvanor.epassbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;
import in.cyvanor.epassbook.db.SaveSharedPreference;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends Harness {

    private static Fragment tab(CustomerDashActivity dash, int item) {
        ((BottomNavigationView) dash.findViewById(R.id.navigation)).setSelectedItemId(item);
        // Selecting the item only queues the fragment change. Idling lets it run, so the container
        // holds the new tab when it is read.
        idle();
        return dash.getSupportFragmentManager().findFragmentById(R.id.containter);
    }

    /** The texts of one row of the tab's list, as its adapter shows them. */
    private static String row(Fragment tab, int position, int... ids) {
        // Both the passbook and repayment tabs use the lvInstallments id, so one helper serves
        // both.
        ListView list = tab.getView().findViewById(R.id.lvInstallments);
        // Asks the adapter for a fresh row view, with a null convertView, instead of a laid-out
        // child. Rows that are not on screen can be checked this way too.
        android.view.View view = list.getAdapter().getView(position, null, list);
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Each text is followed by '|', so three ids give "a|b|c|" with a trailing bar.
            texts.append(((TextView) view.findViewById(id)).getText()).append('|');
        }
        return texts.toString();
    }

    @Test
    public void dashboardShowsTheLoanFigures() {
        // 11 instalments of 550 due so far, the last today; 3,300 paid settles the first 6
        CustomerDashActivity dash = logIn("9000000001", "1234");
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.containter) instanceof DashboardFragment);
        assertEquals("Asha Rao", text(dash, R.id.fragServiceCustomerName));
        assertEquals("LN1001", text(dash, R.id.tvAccNo));
        // Amounts are shown with the rupee sign and Indian digit grouping.
        assertEquals("\u20B950,000", text(dash, R.id.tvSanAmt));
        // Outstanding is the 55,000 total less the 3,300 paid: 55,000 − 3,300 = 51,700.
        assertEquals("\u20B951,700", text(dash, R.id.tvOutstandingAmt));
        assertEquals("\u20B9550", text(dash, R.id.tvTodayEdiAmt));
        // Of the 11 instalments due, 6 are paid, and today's 550 is shown on its own. That leaves
        // 4 × 550 = 2,200 overdue.
        assertEquals("\u20B92,200", text(dash, R.id.tvEdiOverdueAmt));
        assertEquals("\u20B955,000", text(dash, R.id.tvTotLoanAmt));
    }

    @Test
    public void passbookListsTheInstalments() {
        Fragment passbook = tab(logIn("9000000001", "1234"), R.id.navAccounts);
        assertTrue(passbook instanceof PassbookFragment);
        // One row for each instalment due so far: 11.
        assertEquals(11, ((ListView) passbook.getView().findViewById(R.id.lvInstallments)).getAdapter().getCount());
        // Position 5 is instalment 6, the last one fully paid: 550 due, 550 paid, 0 overdue.
        // Position 6 is instalment 7, the first one unpaid.
        assertEquals("6|550|550|0|", row(passbook, 5, R.id.textView1, R.id.textView3, R.id.textView4, R.id.textView5));
        assertEquals("7|550|0|550|", row(passbook, 6, R.id.textView1, R.id.textView3, R.id.textView4, R.id.textView5));
        assertEquals("\u20B951,700", ((TextView) passbook.getView().findViewById(R.id.tvOutstandingAmt)).getText().toString());
    }

    @Test
    public void repaymentsListThePaymentsReceived() {
        Fragment repayments = tab(logIn("9000000002", "4321"), R.id.navBillPay);
        assertTrue(repayments instanceof PaymentFragment);
        assertEquals(2, ((ListView) repayments.getView().findViewById(R.id.lvInstallments)).getAdapter().getCount());
        // A repayment row shows number, date and amount, and the expected date is computed from
        // today.
        assertEquals("1|" + LocalDate.now().minusDays(60) + "|78,000|", row(repayments, 0, R.id.textView1, R.id.textView2, R.id.textView3));
    }

    @Test
    public void renewalShowsTheMaturityAndTheFlag() {
        Fragment renewal = tab(logIn("9000000002", "4321"), R.id.navLoans);
        assertTrue(renewal instanceof RenewalFragment);
        android.view.View view = renewal.getView();
        assertEquals("Ravi Kumar", ((TextView) view.findViewById(R.id.fragServiceCustomerName)).getText().toString());
        assertEquals("LN1002", ((TextView) view.findViewById(R.id.tvAccNo)).getText().toString());
        // The maturity date expected is nine days from today.
        assertEquals(LocalDate.now().plusDays(9).toString(), ((TextView) view.findViewById(R.id.tvMaturityDate)).getText().toString());
        assertEquals("Y", ((TextView) view.findViewById(R.id.tvRenewalFlag)).getText().toString());
    }

    @Test
    public void withNoLoanTheTabsOpenAndNothingCanBePaidOrRequested() {
        // As when the process was recreated: no login and no loan details stored
        CustomerDashActivity empty = Robolectric.buildActivity(CustomerDashActivity.class).setup().get();
        assertEquals("\u20B90", text(empty, R.id.tvSanAmt));
        assertFalse(empty.findViewById(R.id.payment_gateway).isEnabled());
        // Refreshing with no login must not crash. The tabs still open, showing zero amounts and
        // blank fields.
        shadowOf(empty).clickMenuItem(R.id.refresh);
        assertEquals("\u20B90", ((TextView) tab(empty, R.id.navBillPay).getView().findViewById(R.id.tvSanAmt)).getText().toString());
        assertEquals("", ((TextView) tab(empty, R.id.navLoans).getView().findViewById(R.id.tvAccNo)).getText().toString());
        assertFalse(tab(empty, R.id.navRequest).getView().findViewById(R.id.bServiceSubmit).isEnabled());

        // A customer whose loan list is empty
        CustomerDashActivity dash = logIn("9000000001", "1234");
        // Clears the loan list in place on the held reply, so the login stays but no loan is left.
        app.getLoanDetailsResponse().getListLoanDetail().clear();
        assertFalse(tab(dash, R.id.navRequest).getView().findViewById(R.id.bServiceSubmit).isEnabled());
        assertFalse(tab(dash, R.id.navDashboard).getView().findViewById(R.id.payment_gateway).isEnabled());
    }

    @Test
    public void theChosenTabReopensForTheSameCustomerOnly() {
        CustomerDashActivity dash = logIn("9000000001", "1234");
        tab(dash, R.id.navLoans);
        // A second dashboard started with no login step reopens the tab chosen last.
        CustomerDashActivity again = Robolectric.buildActivity(CustomerDashActivity.class).setup().get();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.containter) instanceof RenewalFragment);
        assertEquals(R.id.navLoans, ((BottomNavigationView) again.findViewById(R.id.navigation)).getSelectedItemId());

        // Logging in as another customer starts on the dashboard and resets the stored tab name.
        CustomerDashActivity other = logIn("9000000002", "4321");
        assertTrue(other.getSupportFragmentManager().findFragmentById(R.id.containter) instanceof DashboardFragment);
        assertEquals("dashboard", SaveSharedPreference.getPrefActivity(other));
    }

    @Test
    public void refreshReloadsTheLoanDetails() throws Exception {
        CustomerDashActivity dash = logIn("9000000001", "1234");
        LoanDetailsResponse before = app.getLoanDetailsResponse();
        shadowOf(dash).clickMenuItem(R.id.refresh);
        // Refresh replaces the held reply object, so a different reference shows that it finished.
        await(() -> app.getLoanDetailsResponse() != before);
        assertEquals("Loan details refreshed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("LN1001", app.getLoanDetailsResponse().getListLoanDetail().get(0).getLoanAc());

        // A server that takes the connection and never answers
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            // Points the API base path at a port that accepts the connection and never replies.
            // The refresh must fail and close its dialog.
            app.setChkApiDefaultPath("http://127.0.0.1:" + silent.getLocalPort() + "/ePassBookWC/");
            shadowOf(dash).clickMenuItem(R.id.refresh);
            await(() -> "Error while refesh the loan details".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(dash.progressDialog.isShowing());
        }

        // A backend that has lost the session refuses: the details held stay
        ShadowToast.reset();
        // A new backend instance does not know the old session, so refresh is refused. The held
        // reply stays the same object, which is checked with ==.
        backend.stop();
        backend = new lender.LenderBackend();
        app.setChkApiDefaultPath(backend.baseUrl());
        LoanDetailsResponse held = app.getLoanDetailsResponse();
        shadowOf(dash).clickMenuItem(R.id.refresh);
        await(() -> "Error while refesh the loan details".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.getLoanDetailsResponse() == held);
    }

    @Test
    public void logOutByMenuAndByBackAsks() {
        CustomerDashActivity dash = logIn("9000000001", "1234");
        shadowOf(dash).clickMenuItem(R.id.menu_logout);
        // answer picks the confirm dialog's choice. false keeps the dashboard open, both from the
        // menu and from back.
        answer(dash, false);
        assertFalse(dash.isFinishing());
        dash.onBackPressed();
        answer(dash, false);
        assertFalse(dash.isFinishing());

        dash.onBackPressed();
        answer(dash, true);
        assertTrue(dash.isFinishing());
        next(dash, LoginActivity.class);
        // Logging out with back keeps the remembered mobile number. Logging out from the menu
        // below clears it and the stored login.
        assertEquals("9000000001", SaveSharedPreference.getPrefMobileNo(dash));

        CustomerDashActivity again = logIn("9000000001", "1234");
        shadowOf(again).clickMenuItem(R.id.menu_logout);
        answer(again, true);
        assertTrue(again.isFinishing());
        next(again, LoginActivity.class);
        assertEquals("", SaveSharedPreference.getPrefMobileNo(again));
        assertEquals("", app.getChkUserLogin());
    }

    @Test
    public void paymentAndRenewalScreensGoBackToTheDashboard() {
        logIn("9000000001", "1234");
        // Both screens must have an action bar, and pressing back must finish them and start the
        // dashboard.
        for (Class<? extends androidx.appcompat.app.AppCompatActivity> screen : java.util.List.of(PaymentActivity.class, RenewalActivity.class)) {
            androidx.appcompat.app.AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
            assertTrue(activity.getSupportActionBar() != null);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            Intent back = shadowOf(activity).getNextStartedActivity();
            assertEquals(CustomerDashActivity.class.getName(), back.getComponent().getClassName());
        }
    }
}
