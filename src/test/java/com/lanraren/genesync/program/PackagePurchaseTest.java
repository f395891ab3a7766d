/*
 * Drives a trial patient's package purchase from the dashboard drawer with the helpers of
 * ProgramTestSupport. openPackages shows the package dialog, cardFormForFirstPackage picks the
 * first package, confirms it and fills the card form, and clicking procees_btn submits the card.
 * Whether the backend accepts the charge depends on ProgramBackend.takePayments. Only
 * buyLegacyHome switches it on, and the @After hook switches it off again. So the first and third
 * tests see a refused or unsent purchase, and the second sees a paid one.
 */
package com.lanraren.genesync.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ProgramBackend;

@RunWith(RobolectricTestRunner.class)
public class PackagePurchaseTest extends ProgramTestSupport {

    @Test
    public void inTheTrialBookingOffersThePackagesAndTheUnpaidCardStopsThePurchase() throws Exception {
        // Registered 0 days ago, so the 7-day trial is still running and the drawer offers
        // packages.
        DashboardActivity dashboard = loginTrialPatient("Tara", 0);
        Dialog packages = openPackages(dashboard);
        assertEquals("$199", ((TextView) packages.findViewById(R.id.txt_pkg1_price)).getText().toString());
        assertEquals("$499", ((TextView) packages.findViewById(R.id.txt_pkg2_price)).getText().toString());

        cardFormForFirstPackage(packages).findViewById(R.id.procees_btn).performClick();
        // With payments off, the backend refuses the charge and the app shows the refusal as a
        // toast; waitFor polls until that exact text is the latest toast.
        waitFor("the refusal", () -> "The card was not charged: payments are not taken here".equals(ShadowToast.getTextOfLatestToast()));
        // The trial end of registration plus 7 days stays the same both in the stored login and on
        // the backend, and no HomeFragmentNew took over main_container.
        assertEquals(day(7), storedLogin().getAppExpiryDate());
        assertEquals(day(7), ProgramBackend.patient(backend, patientId).get("app_expiry_date"));
        assertNull(home(dashboard));
    }

    @Test
    public void aPaidPurchaseExtendsTheProgramAndOpensTheLegacyHome() throws Exception {
        openLegacyHome("Paula", 3);
        assertTrue(ShadowToast.showedToast("Package purchased successfully"));
        // Registered 3 days back, so the trial ended at day(4); the paid first package moves the
        // expiry 30 days past that, to day(34), while the booking date stays the registration day.
        assertEquals(day(-3), storedLogin().getAppBookDate());
        assertEquals(day(4 + 30), storedLogin().getAppExpiryDate());
    }

    @Test
    public void noPackageChosenOrAnIncompleteCardSendsNothing() throws Exception {
        DashboardActivity dashboard = loginTrialPatient("Nina", 0);
        Dialog packages = openPackages(dashboard);
        // Submitting before any package is tapped only raises a toast.
        packages.findViewById(R.id.btn_submit_pkg).performClick();
        assertEquals("Please select package.", ShadowToast.getTextOfLatestToast());

        Dialog card = cardFormForFirstPackage(packages);
        ((com.braintreepayments.cardform.view.CardForm) card.findViewById(R.id.card_form)).getCvvEditText().setText("");
        // Comparing the logged purchase requests before and after the click shows whether the
        // click sent one.
        long before = requests("/api/patients/purchasepackage");
        card.findViewById(R.id.procees_btn).performClick();
        // The always-true wait, labelled the main looper, gives queued work its turn before the
        // count is compared.
        waitFor("the main looper", () -> true);
        assertEquals(before, requests("/api/patients/purchasepackage"));
        assertTrue(card.isShowing());
    }

}
