/*
 * Drives the forgot-password dialog on the login screen through its three flipper pages: patient
 * id (child 0), code (child 1) and new password (child 2). askForCode opens the dialog and stops
 * once the code page shows. One test completes a reset and then checks that the old password is
 * refused and the new one reaches the dashboard. The other checks that a wrong code keeps the
 * dialog on page 1 and an unknown id keeps it on page 0. Each test registers its own patient with
 * a nanoTime-based e-mail, so runs never share an account.
 */
package com.lanraren.genesync.common;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends AppTestSupport {

    /**
     * Returns the login activity with the dialog on its code page. waitFor polls for the flip
     * instead of reading the displayed child right after the click, and the title check confirms
     * the page really changed.
     */
    private static LoginActivity askForCode(String patientId) {
        LoginActivity login = LoginTest.loginScreen();
        click(login, R.id.forgot_password);
        type(login, R.id.edittext_patient_id, patientId);
        click(login, R.id.send_otp_button);
        ViewFlipper flipper = login.findViewById(R.id.viewFlipper);
        waitFor("the code step", () -> flipper.getDisplayedChild() == 1);
        assertEquals("OTP Verification", ((TextView) login.findViewById(R.id.middle_text)).getText().toString());
        return login;
    }

    @Test
    public void codeThenNewPasswordAndTheNewPasswordLogsIn() throws Exception {
        String id = (String) registerPatient("Fay", "fay" + System.nanoTime() + "@mail.test", "oldpass").get("patient_id");
        LoginActivity login = askForCode(id);
        ViewFlipper flipper = login.findViewById(R.id.viewFlipper);
        // codeSentTo gives the code issued for this id, so the test types exactly what the patient
        // would have received.
        type(login, R.id.edittext_otp, codeSentTo(id));
        click(login, R.id.verify_otp_button);
        waitFor("the new-password step", () -> flipper.getDisplayedChild() == 2);
        type(login, R.id.edittext_new_pass, "newpass");
        type(login, R.id.edittext_confirm_pass, "newpass");
        click(login, R.id.save);
        // Once the dialog closes its views leave the activity, so a null flipper marks the close;
        // the toast is read only after that.
        waitFor("the dialog to close", () -> login.findViewById(R.id.viewFlipper) == null);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // Permissions are granted only now because, as LoginTest shows, the login button sends no
        // request before they are granted.
        LoginTest.grantPermissions();
        // The old password must now draw the app's mismatch message, which shows the reset
        // replaced it.
        LoginTest.logIn(login, id, "oldpass");
        waitFor("the refusal", () -> login.getString(R.string.str_pwd_not_match).equals(ShadowToast.getTextOfLatestToast()));
        LoginTest.logIn(login, id, "newpass");
        waitFor("the dashboard", () -> LoginTest.opens(login, DashboardActivity.class));
    }

    @Test
    public void aWrongCodeOrAnUnknownIdIsRefused() throws Exception {
        String id = (String) registerPatient("Gil", "gil" + System.nanoTime() + "@mail.test", "oldpass").get("patient_id");
        LoginActivity login = askForCode(id);
        String code = codeSentTo(id);
        // Picks a code that surely differs from the real one: if the sent code is "0000" it types
        // "0001", otherwise "0000".
        type(login, R.id.edittext_otp, code.equals("0000") ? "0001" : "0000");
        click(login, R.id.verify_otp_button);
        waitFor("the refusal", () -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code the flipper stays on the code page.
        assertEquals(1, ((ViewFlipper) login.findViewById(R.id.viewFlipper)).getDisplayedChild());

        // Cancel closes the dialog, so the unknown-id check starts from a freshly opened dialog on
        // page 0.
        click(login, R.id.cancel);
        waitFor("the dialog to close", () -> login.findViewById(R.id.viewFlipper) == null);
        click(login, R.id.forgot_password);
        type(login, R.id.edittext_patient_id, "NOBODY");
        click(login, R.id.send_otp_button);
        waitFor("the refusal", () -> "Patient id not found".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown id leaves the dialog on the id page.
        assertEquals(0, ((ViewFlipper) login.findViewById(R.id.viewFlipper)).getDisplayedChild());
    }
}
