/*
 * Walks the two-step sign-up started from the login screen's sign-up link. Step one takes name,
 * birth date, height, gender, plan and weights; step two takes contact details, password and
 * state. After that come a terms dialog, a packages dialog, a confirmation and a stored patient.
 * stepOne and stepTwo build a valid form in order, so each test changes only what it checks.
 * submitAndAcceptTerms also checks that continuing without both boxes ticked is refused.
 * PlayStoreOffers decides whether subscriptions are offered, and registrations counts backend log
 * lines to tell whether a patient was created.
 */
package com.lanraren.genesync.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.billingclient.api.PlayStoreOffers;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppTestSupport {

    /**
     * PlayStoreOffers is used through static calls, so offers set by one test would carry into the
     * next unless cleared here.
     */
    @After
    public void emptyTheStore() {
        PlayStoreOffers.clear();
    }

    private static RegistrationActivity stepOne() {
        LoginTest.grantPermissions();
        LoginActivity login = LoginTest.loginScreen();
        click(login, R.id.txt_signup);
        // follow picks up the RegistrationActivity started by the sign-up link.
        RegistrationActivity step1 = follow(login, RegistrationActivity.class);
        type(step1, R.id.edt_first_name, "Rita");
        type(step1, R.id.edt_last_name, "Reg");
        type(step1, R.id.edt_dob, "1990-3-7");
        type(step1, R.id.edt_height, "66");
        ((Spinner) step1.findViewById(R.id.spnr_gender)).setSelection(1);
        // Together with spinner position 1 above, which the intent carries as "female", this radio
        // choice is sent on as plan "1".
        click(step1, R.id.rdo_metabaguide);
        type(step1, R.id.edt_current_weight, "150");
        // A target of 147 against 150 is 3 below, inside the 5 that step one allows; the refusal
        // test uses 180 and 170 instead.
        type(step1, R.id.edt_target_weight, "147");
        return step1;
    }

    /** Step 2 with its form filled and the states loaded; the e-mail is given. */
    private static RegistrationStep2Activity stepTwo(String email) {
        RegistrationActivity step1 = stepOne();
        click(step1, R.id.btn_next);
        RegistrationStep2Activity step2 = follow(step1, RegistrationStep2Activity.class);
        Spinner states = step2.findViewById(R.id.spnr_state);
        // The states arrive after step two opens; waiting for three entries makes sure position 2
        // exists before it is selected below.
        waitFor("the states", () -> states.getAdapter().getCount() == 3);
        type(step2, R.id.edt_email, email);
        type(step2, R.id.edt_phone, "5551234");
        type(step2, R.id.edt_address, "1 Main St");
        type(step2, R.id.edt_city, "San Diego");
        type(step2, R.id.edt_zipcode, "92101");
        type(step2, R.id.edt_pwd, "secret9");
        type(step2, R.id.edt_cnf_pwd, "secret9");
        states.setSelection(2);
        return step2;
    }

    /** Submits step 2 and accepts the terms. */
    private static void submitAndAcceptTerms(RegistrationStep2Activity step2) {
        click(step2, R.id.btn_submit);
        // The terms dialog is recognised by its continue button, because an earlier dialog can
        // still be the latest one, as in the taken e-mail case.
        waitFor("the terms", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null);
        Dialog terms = ShadowDialog.getLatestDialog();
        // Continuing with neither box ticked must raise the accept-terms toast.
        terms.findViewById(R.id.btn_continue).performClick();
        assertEquals(step2.getString(R.string.err_accept_terms), ShadowToast.getTextOfLatestToast());
        ((CheckBox) terms.findViewById(R.id.chk_accept_privacy)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.chk_accept_terms)).setChecked(true);
        terms.findViewById(R.id.btn_continue).performClick();
        // With both boxes ticked, continue dismisses the dialog.
        assertFalse(terms.isShowing());
    }

    static long registrations() {
        // Synchronises on the log list itself while streaming it, so entries added meanwhile do
        // not disturb the count.
        synchronized (backend.log()) {
            return backend.log().stream().filter(l -> l.startsWith("registered patient")).count();
        }
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog without the platform message view gives "", so a caller's startsWith fails and
        // waitFor keeps polling.
        return message == null ? "" : message.getText().toString();
    }

    private static void clickPositive(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the button's handler has run before the
        // caller looks at dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aValidStepOneGoesOnToStepTwoWithItsValues() {
        RegistrationActivity step1 = stepOne();
        click(step1, R.id.btn_next);
        // Peeking keeps the intent in place, so follow can still start step two from it.
        Intent next = shadowOf(step1).peekNextStartedActivity();
        RegistrationStep2Activity step2 = follow(step1, RegistrationStep2Activity.class);
        assertEquals("1", next.getStringExtra("plan"));
        assertEquals("female", next.getStringExtra("gender"));
        assertEquals("147", next.getStringExtra("target_weight"));
        // The allowed range of 5 travels with the target weight as an int extra.
        assertEquals(5, next.getIntExtra("target_weight_range", 0));
        assertFalse(step2.isFinishing());
    }

    @Test
    public void aTargetMoreThanFiveBelowIsRefusedWithTheMessage() {
        RegistrationActivity step1 = stepOne();
        type(step1, R.id.edt_current_weight, "180");
        type(step1, R.id.edt_target_weight, "170");
        click(step1, R.id.btn_next);
        // 170 is 10 below 180, more than the 5 allowed, so step one shows the program message and
        // starts nothing.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Our Wellness Program will help you maintain your current weight."));
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void aMissingFieldIsRefused() {
        RegistrationActivity step1 = stepOne();
        type(step1, R.id.edt_height, "");
        click(step1, R.id.btn_next);
        // An empty required field is flagged with an error on the field itself, not with a toast.
        assertEquals("Please enter height.", ((EditText) step1.findViewById(R.id.edt_height)).getError().toString());
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void stepTwoChecksTheEmailAndTermsThenStopsUnpaidAtTheSubscription() throws Exception {
        String taken = "taken" + System.nanoTime() + "@mail.test";
        registerPatient("Tom", taken, "secret1");
        RegistrationStep2Activity step2 = stepTwo(taken);
        click(step2, R.id.btn_submit);
        // A taken e-mail is refused before the terms dialog appears, so the latest dialog has no
        // continue button.
        waitFor("the refusal", () -> "Entered Email-id already registered!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull("no terms", ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));

        // The count is taken before the second submit, so an unpaid submission can be shown to
        // create no patient.
        long patients = registrations();
        type(step2, R.id.edt_email, "new" + System.nanoTime() + "@mail.test");
        submitAndAcceptTerms(step2);
        // As in LoginTest, nothing can be awaited here, so the test sleeps and lets the main
        // looper run before asserting that nothing happened.
        Thread.sleep(300);
        waitFor("the main looper", () -> true);
        // Without offers from PlayStoreOffers no packages dialog appears, no patient is registered
        // and no login is stored.
        assertNull("no subscription is offered unpaid", ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_pkg));
        assertEquals(patients, registrations());
        assertFalse(new SharePreferenceManager<Result>(step2).isUserLogin());
    }

    @Test
    public void aPaidSubscriptionCreatesThePatientAndStoresIt() {
        // Makes subscriptions available, so accepting the terms leads on to the packages dialog.
        PlayStoreOffers.offerSubscriptions();
        String email = "paid" + System.nanoTime() + "@mail.test";
        RegistrationStep2Activity step2 = stepTwo(email);
        submitAndAcceptTerms(step2);
        waitFor("the packages", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_pkg) != null);
        Dialog packages = ShadowDialog.getLatestDialog();
        // Picks the second package and submits; the confirmation is detected as any latest dialog
        // other than the packages one.
        packages.findViewById(R.id.lyt_pkg_2).performClick();
        packages.findViewById(R.id.btn_submit_pkg).performClick();
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != packages);
        clickPositive(ShadowDialog.getLatestDialog());
        // Confirming leads to a dialog whose message gives the new patient id after "Please use
        // following Patient-Id".
        waitFor("the new patient id", () -> message(ShadowDialog.getLatestDialog()).startsWith("Please use following Patient-Id"));

        Result stored = new SharePreferenceManager<Result>(step2).getUserLoginData(Result.class);
        // The id after ": " in that message matches the patient stored in preferences, and the
        // stored e-mail and updatedBy come from this sign-up.
        assertTrue(message(ShadowDialog.getLatestDialog()).endsWith(": " + stored.getPatientId()));
        assertEquals(email, stored.getEmail());
        assertEquals("patient", stored.getUpdatedBy());
        // Accepting the final dialog finishes step two.
        clickPositive(ShadowDialog.getLatestDialog());
        assertTrue(step2.isFinishing());
    }
}
