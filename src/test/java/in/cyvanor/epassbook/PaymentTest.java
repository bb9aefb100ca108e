/*
 * Checks the two payment routes from the dashboard: the gateway screen, which loads the order's
 * payment link in a web view and reports the result when the web view's client is handed a return
 * URL, and the PayU screen, whose SDK result is shown as an alert and followed by fresh loan
 * details. Paid orders become new payment rows in LenderBackend, so later loan details show them.
 * It also covers logging out from the gateway screen, an empty amount, a dashboard recreated while
 * its order request is pending, and a clear-click listener from the SDK's UI package.
 */
package in.cyvanor.epassbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;


import com.android.volley.RequestQueue;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.view.fragments.ClearClickListener;
import com.payu.ui.view.fragments.u;
import com.payu.ui.viewmodel.d;

import in.cyvanor.epassbook.api.model.client.loandetails.LoanDetailsResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PaymentTest extends Harness {

    private static final String GATEWAY_RETURN = "https://custapp.lender.example:8579/CustApp/veritasCustomerApp/Customer/UpdatePaymentStatus";

    /**
     * Types the amount and presses the payment button; returns the dashboard so calls can be
     * chained.
     */
    private static CustomerDashActivity pay(CustomerDashActivity dash, String amount) {
        type(dash, R.id.amount, amount);
        click(dash, R.id.payment_gateway);
        return dash;
    }

    private static <T extends android.app.Activity> T awaitNext(CustomerDashActivity dash, Class<T> type) {
        // Peeks so the intent stays queued for next, which then removes it.
        await(() -> shadowOf(dash).peekNextStartedActivity() != null);
        return next(dash, type);
    }

    private static String sha512(String text) throws Exception {
        // BigInteger drops leading zero bytes, so the hex is left-padded to the 128 digits of a
        // 64-byte digest.
        return String.format("%0128x", new java.math.BigInteger(1,
                java.security.MessageDigest.getInstance("SHA-512").digest(text.getBytes("UTF-8"))));
    }

    @Test
    public void gatewayPaymentLoadsTheLinkAndReturnsToTheDashboard() {
        JuspayPayment gateway = awaitNext(pay(logIn("9000000001", "1234"), "550"), JuspayPayment.class);
        WebView webView = gateway.findViewById(R.id.webview);
        assertEquals(app.getPaymentResponse().getPaymentOrderList().get(0).getpayment_links().getmobile(),
                shadowOf(webView).getLastLoadedUrl());
        // LenderBackend builds the link as its host plus /pay/ and the order id; the first order
        // is ORD1001 because ids are 1000 plus the orders so far plus one.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/pay/ORD1001"));

        LoanDetailsResponse before = app.getLoanDetailsResponse();
        // The return is simulated by handing the URL straight to the web view's client with a
        // CHARGED status.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, GATEWAY_RETURN + "?order_id=ORD1001&status=CHARGED");
        assertEquals("Your Payment Request is processed sucessfully", ShadowToast.getTextOfLatestToast());
        await(() -> shadowOf(gateway).peekNextStartedActivity() != null);
        // Compared by identity: a new response object shows the loan details were loaded again.
        assertTrue(app.getLoanDetailsResponse() != before);
        next(gateway, CustomerDashActivity.class);

        // A later FAILED return for the same order still gives the failure toast, though
        // LenderBackend keeps an order marked PAID once it has been paid.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, GATEWAY_RETURN + "?order_id=ORD1001&status=FAILED");
        assertEquals("Your Payment Request is failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatewayScreenLogsOutByMenuAndBack() {
        JuspayPayment gateway = awaitNext(pay(logIn("9000000001", "1234"), "100"), JuspayPayment.class);
        gateway.onBackPressed();
        // Back asks the log-out question; answering no keeps the screen open.
        answer(gateway, false);
        assertFalse(gateway.isFinishing());
        shadowOf(gateway).clickMenuItem(R.id.menu_logout);
        answer(gateway, true);
        assertTrue(gateway.isFinishing());
        // Logging out clears the stored login to an empty string.
        assertEquals("", app.getChkUserLogin());
        next(gateway, LoginActivity.class);
    }

    @Test
    public void leavingTheDashboardBeforeTheOrderArrivesIsHarmless() {
        CustomerDashActivity dash = logIn("9000000001", "1234");
        // A one-element array, so the listener lambda can set it.
        boolean[] answered = {false};
        app.getRequestQueue().addRequestEventListener((request, event) ->
                answered[0] |= event == RequestQueue.RequestEvent.REQUEST_FINISHED);
        type(dash, R.id.amount, "550");
        // LenderBackend's handle method is synchronized on this same object, so no answer is sent
        // until the click and the recreate are both done.
        synchronized (backend) { // the stand-in answers once the screen is gone
            dash.findViewById(R.id.payment_gateway).performClick();
            dash.recreate();
        }
        await(() -> answered[0]);
        // The answer reached a dashboard that had already been recreated, and no screen may be
        // started from it.
        assertEquals(null, shadowOf(dash).getNextStartedActivity());
    }

    @Test
    public void anEmptyAmountIsRefused() {
        CustomerDashActivity dash = pay(logIn("9000000001", "1234"), "");
        assertEquals(dash.getString(R.string.enter_amount), awaitAlert());
        assertEquals(null, app.getPaymentResponse());
    }

    @Test
    public void payUAnswersUnpaidUnlessTheTestPays() throws Exception {
        CustomerDashActivity dash = logIn("9000000002", "4321");
        LoanDetailsResponse before = app.getLoanDetailsResponse();
        PayU payU = awaitNext(pay(dash, "1300"), PayU.class);
        assertEquals(payU.getString(R.string.failure), awaitAlert());
        // The SDK's hash contract: SHA-512 of the string it asked for followed by the merchant's salt
        assertEquals(1, PayUCheckoutPro.hashesGiven().size());
        for (java.util.Map.Entry<String, String> given : PayUCheckoutPro.hashesGiven().entrySet()) {
            assertEquals(sha512(given.getKey() + "stubSalt0123456789"), given.getValue());
        }
        await(() -> app.getLoanDetailsResponse() != before);
        // Still two payments: LenderBackend adds one only for a success or CHARGED status.
        assertEquals(2, app.getLoanDetailsResponse().getListPayments().size());

        PayUCheckoutPro.answerNextPaymentPaid();
        alert().dismiss();
        LoanDetailsResponse unpaid = app.getLoanDetailsResponse();
        // The decimal amount is parsed as 1300.5 by LenderBackend and appended as the third
        // payment.
        payU = awaitNext(pay(dash, "1300.50"), PayU.class);
        assertEquals(payU.getString(R.string.success), awaitAlert());
        await(() -> app.getLoanDetailsResponse() != unpaid);
        assertEquals(3, app.getLoanDetailsResponse().getListPayments().size());
        assertEquals(1300.50, app.getLoanDetailsResponse().getListPayments().get(2).getPaidAmount(), 0.001);
        // LenderBackend works out the outstanding amount as edi times instalments less all
        // payments, so the new payment comes straight off it.
        assertEquals(143000.0 - 104000 - 1300.50, app.getLoanDetailsResponse().getListLoanDetail().get(0).getOSAmount(), 0.001);
    }

    @Test
    public void clearEmptiesTheTextAndResetsTheFlags() {
        u fragment = new u();
        // This first click comes before the test assigns i, and passes as long as it does not
        // throw.
        new ClearClickListener(fragment).onClick(null);

        fragment.i = new d();
        fragment.i.a_4.setValue("4111 1111");
        fragment.i.l.setValue(false);
        fragment.i.e.setValue(true);
        new ClearClickListener(fragment).onClick(null);
        assertEquals("", fragment.i.a_4.getValue());
        assertEquals(true, fragment.i.l.getValue());
        assertEquals(false, fragment.i.e.getValue());
    }
}
