/*
 * Covers the login screen and the Register screen it opens for a new customer or a forgotten MPIN,
 * against the customer data held by LenderBackend. Registration first searches the mobile number,
 * which makes the backend issue an OTP; the test reads that OTP from the search answer the app
 * stored and sends it back with a new MPIN, after which logIn must reach the dashboard. Refusals
 * are checked in sequence, each alert dismissed before the next attempt.
 */
package in.cyvanor.epassbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends Harness {

    /**
     * Opens Register from a fresh login screen through the given button, and fails unless Register
     * is what started.
     */
    private Register openRegister(int button) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, button);
        return next(login, Register.class);
    }

    /** Registration and MPIN reset: the customer found, the OTP sent, the new MPIN saved. */
    private LoginActivity register(Register register, String mobile, String mpin) {
        type(register, R.id.etRegMobileNo, mobile);
        click(register, R.id.bSubmit);
        // The register button becoming visible is the sign that the search answer arrived.
        await(() -> register.findViewById(R.id.bRegister).getVisibility() == View.VISIBLE);
        // The OTP is taken from the search answer the app stored, since the backend returns it
        // there.
        type(register, R.id.etotp, app.getCustomerSearchResponse().getCustomerList().get(0).getCustomerOTP());
        type(register, R.id.etmpin1, mpin);
        type(register, R.id.etmpin2, mpin);
        click(register, R.id.bRegister);
        await(register::isFinishing);
        assertEquals("Registered Successfully", ShadowToast.getTextOfLatestToast());
        return next(register, LoginActivity.class);
    }

    @Test
    public void launcherOpensTheLoginScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(login.findViewById(R.id.etMobileNo).isShown());
        assertTrue(login.findViewById(R.id.bLogin).isShown());
    }

    @Test
    public void aNewCustomerRegistersAndLogsIn() {
        Register register = openRegister(R.id.bNewRegister);
        // With flag N the backend refuses a mobile number that is already registered; the
        // forgot-MPIN path sends Y instead.
        assertEquals("N", register.getIntent().getStringExtra("PasswordFlag"));
        register(register, "9000000003", "2468");
        CustomerDashActivity dash = logIn("9000000003", "2468");
        assertEquals("Meena Patil", text(dash, R.id.fragServiceCustomerName));
    }

    @Test
    public void registerRefusesEachMistake() {
        Register register = openRegister(R.id.bNewRegister);
        click(register, R.id.bSubmit);
        assertEquals(register.getString(R.string.enter_reg_mobileno), awaitAlert());
        alert().dismiss();

        type(register, R.id.etRegMobileNo, "9111111111");
        click(register, R.id.bSubmit);
        assertEquals(register.getString(R.string.mobile_not_registered_with_veritas), awaitAlert());
        alert().dismiss();

        type(register, R.id.etRegMobileNo, "9000000001");
        click(register, R.id.bSubmit);
        assertEquals(register.getString(R.string.customer_already_registered), awaitAlert());
        alert().dismiss();

        type(register, R.id.etRegMobileNo, "9000000003");
        click(register, R.id.bSubmit);
        await(() -> register.findViewById(R.id.bRegister).getVisibility() == View.VISIBLE);
        assertEquals("Meena Patil", text(register, R.id.etCustomerName));
        String otp = app.getCustomerSearchResponse().getCustomerList().get(0).getCustomerOTP();
        // Two wrong OTPs: the correct one plus one, with 999999 wrapped to 100000 so it keeps six
        // digits like the backend's 100000 to 999999 range, and the correct one followed by four
        // zeros; for an OTP of 123456 these are 123457 and 1234560000.
        for (String wrong : new String[] {otp.equals("999999") ? "100000" : String.valueOf(Integer.parseInt(otp) + 1), otp + "0000"}) {
            type(register, R.id.etotp, wrong);
            click(register, R.id.bRegister);
            assertEquals(register.getString(R.string.wrong_otp), awaitAlert());
            alert().dismiss();
        }

        type(register, R.id.etotp, otp);
        type(register, R.id.etmpin1, "1111");
        type(register, R.id.etmpin2, "2222");
        click(register, R.id.bRegister);
        // Mismatched MPINs are refused with the app's own string and the screen stays open.
        assertEquals(register.getString(R.string.mpin_dont_match), awaitAlert());
        assertFalse(register.isFinishing());
    }

    @Test
    public void registerShowsTheBackendsRefusal() {
        Register register = openRegister(R.id.bNewRegister);
        type(register, R.id.etRegMobileNo, "9000000003");
        click(register, R.id.bSubmit);
        await(() -> register.findViewById(R.id.bRegister).getVisibility() == View.VISIBLE);
        // Read now, before the second search below makes the backend replace this customer's OTP.
        String otp = app.getCustomerSearchResponse().getCustomerList().get(0).getCustomerOTP();

        // Asking again, on another Register screen, replaces that OTP with a new one
        Register again = openRegister(R.id.bNewRegister);
        type(again, R.id.etRegMobileNo, "9000000003");
        click(again, R.id.bSubmit);
        await(() -> again.findViewById(R.id.bRegister).getVisibility() == View.VISIBLE);

        type(register, R.id.etotp, otp);
        type(register, R.id.etmpin1, "2468");
        type(register, R.id.etmpin2, "2468");
        click(register, R.id.bRegister);
        // Here the alert carries the backend's own message rather than the app's wrong_otp string.
        assertEquals("Wrong OTP", awaitAlert());
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgotMpinSetsANewOne() {
        Register register = openRegister(R.id.bForgotMpin);
        assertEquals("Y", register.getIntent().getStringExtra("PasswordFlag"));
        LoginActivity login = register(register, "9000000001", "8080");

        type(login, R.id.etMobileNo, "9000000001");
        type(login, R.id.etMpin, "1234");
        click(login, R.id.bLogin);
        // The old MPIN is refused once the reset has saved the new one.
        assertEquals("Invalid mobile number or MPIN", awaitAlert());
        assertEquals("LN1001", text(logIn("9000000001", "8080"), R.id.tvAccNo));
    }

    @Test
    public void logInStoresTheLoginAndTheLoan() {
        logIn("9000000001", "1234");
        assertEquals("Asha Rao", app.getLoginResponse().getCustomerlogin().get(0).getUsername());
        assertEquals("CIF1001", app.getLoginResponse().getCustomerlogin().get(0).getCustomerCode());
        assertEquals("LN1001", app.getLoanDetailsResponse().getListLoanDetail().get(0).getLoanAc());
        // The backend copies the payment option from the customer's record into its login answer.
        assertEquals("JP", app.getLoginResponse().getPaymentOption());
    }

    @Test
    public void logInRefusesAnEmptyFieldAWrongMpinAndNoNetwork() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etMobileNo, "9000000002");
        click(login, R.id.bLogin);
        // With the MPIN field still empty, the app's own enter_mobileno_mpin string is expected.
        assertEquals(login.getString(R.string.enter_mobileno_mpin), awaitAlert());
        alert().dismiss();

        type(login, R.id.etMpin, "0000");
        click(login, R.id.bLogin);
        assertEquals("Invalid mobile number or MPIN", awaitAlert());
        alert().dismiss();

        // With the server stopped the request cannot connect; the screen must show the FAILED
        // toast and start nothing.
        backend.stop();
        click(login, R.id.bLogin);
        await(() -> "FAILED".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
