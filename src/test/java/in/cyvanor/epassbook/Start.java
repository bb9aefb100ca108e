package in.cyvanor.epassbook;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (mvn -q test -Dtest=Start): the backend stand-in on 127.0.0.1, the
 * app pointed at it, the launcher activity opened under Robolectric, and what its screen shows
 * printed. Its name keeps it out of the test run.
 */
public class Start extends Harness {

    @Test
    public void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        System.out.println("Backend stand-in at " + app.getChkApiDefaultPath());
        System.out.println(login.getClass().getSimpleName() + ", " + login.getString(R.string.app_name) + ":");
        print(login.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown()) {
            TextView field = (TextView) view;
            String shown = field.getText().length() > 0 ? field.getText().toString() : "(" + field.getHint() + ")";
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + shown);
        }
    }
}
