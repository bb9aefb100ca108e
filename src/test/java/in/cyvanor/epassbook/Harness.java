/*
 * Gives each Robolectric test a fresh LenderBackend and points the app's API path at it before the
 * test builds any screen, then stops it afterwards. The helpers drive screens the way a user
 * would: type and click set and press views by id, await and idle run the main looper so network
 * answers get handled, alert and awaitAlert read the latest dialog, next opens whatever a screen
 * started, and logIn chains them from the login screen to the dashboard.
 */
package in.cyvanor.epassbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import in.cyvanor.epassbook.db.GlobalVariables;

import java.util.function.BooleanSupplier;

import lender.LenderBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each test gets a fresh backend stand-in on 127.0.0.1, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    protected LenderBackend backend;
    protected GlobalVariables app;

    @Before
    public void startBackend() throws Exception {
        backend = new LenderBackend();
        app = (GlobalVariables) RuntimeEnvironment.getApplication();
        // This must run before any activity is built, and every test builds its screens after this
        // method.
        app.setChkApiDefaultPath(backend.baseUrl());
    }

    @After
    public void stopBackend() {
        // After this, requests to the old port fail; the no-network login test also calls it in
        // mid-test for that reason.
        backend.stop();
    }

    /** Volley answers on the main looper from its own threads: run it until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // Polls every 10 ms for at most 15 seconds; the main looper is idled before each check so
        // answers already posted from the network threads are handled first.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The latest alert shown, leaving out progress dialogs; null when there is none. */
    protected static AlertDialog alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so a showing spinner would otherwise count as the
        // alert.
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    protected static String awaitAlert() {
        // isShowing is checked too, because the latest alert may be one the test already
        // dismissed.
        await(() -> alert() != null && alert().isShowing());
        return shadowOf(alert()).getMessage().toString();
    }

    /** Answers the log-out question; "yes" sits on the negative button. */
    protected static void answer(Activity activity, boolean yes) {
        AlertDialog question = alert();
        // Fails rather than clicking if the latest alert is not the log-out question.
        assertEquals(activity.getString(R.string.logout), shadowOf(question).getMessage().toString());
        question.getButton(yes ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that the given one started last, which must be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from that same intent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static CustomerDashActivity logIn(String mobile, String mpin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etMobileNo, mobile);
        type(login, R.id.etMpin, mpin);
        click(login, R.id.bLogin);
        // The login screen finishing marks a successful login; waiting for it lets the network
        // answer arrive first.
        await(login::isFinishing);
        return next(login, CustomerDashActivity.class);
    }
}
