/*
 * Robolectric tests of the purchase history and subscription screens. Each test puts a patient and
 * a purchase or subscription on the backend, stores a login, then opens the screen directly or
 * through the dashboard drawer. Screen state is read from views and toasts, and backend state is
 * checked over HTTP with the support class's get. The subscription tests drive cancel and
 * resubscribe through the confirmation alert and the plan dialog, and check whether a
 * resubscription adds a history period.
 */
package com.lanraren.genesync.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.purchaseHistory.PurchaseHistory;
import com.lanraren.genesync.app.subscription.SubscriptionHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.ProgramBackend;
import backend.ReportsClinic;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends ReportsTestSupport {

    @Test
    public void purchaseHistoryListsTheBoughtPackages() throws Exception {
        register("Kai");
        // Payments are on only for this test, because the support class's @After turns them off
        // again.
        ReportsClinic.takePayments(true);
        // The purchase is posted to the backend before the app logs in, so the history screen only
        // reads an existing purchase.
        post("api/patients/maintPurchaseAppointmentPackageStripe", "{\"patient_id\":\"" + patientId + "\",\"package_id\":\"3\","
                + "\"amount\":\"250\",\"cr_cardnumber\":\"4111111111111111\",\"cr_expirymonth\":\"12\",\"cr_expiryyear\":\"2030\","
                + "\"cr_cvc\":\"123\"}");
        login();
        PurchaseHistory history = fromDrawer(R.id.nav_payment, PurchaseHistory.class);
        RecyclerView rows = history.findViewById(R.id.appt_history_recycler);
        waitFor("the purchases", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("Package Type: 5 visits", rowText(rows, R.id.txt_pkg));
    }

    @Test
    public void withNothingBoughtThePurchaseHistorySaysSo() throws Exception {
        login("Lee");
        PurchaseHistory history = open(PurchaseHistory.class);
        waitFor("the empty history", () -> history.findViewById(R.id.txt_no_pkg_found).getVisibility() == View.VISIBLE);
        waitForToast("No purchase found");
    }

    @Test
    public void cancelTheSubscriptionThenResubscribeUnpaid() throws Exception {
        register("Morgan");
        ReportsClinic.subscribe(backend, patientId, "4111111111111111");
        login();
        SubscriptionHistory subscription = fromDrawer(R.id.subscription, SubscriptionHistory.class);
        TextView action = subscription.findViewById(R.id.txtCancelSubscription);
        waitFor("the subscription", () -> action.getVisibility() == View.VISIBLE);
        RecyclerView rows = subscription.findViewById(R.id.appt_history_recycler);
        assertEquals("Subscription Amount: 19.99", rowText(rows, R.id.txt_pkg));
        assertEquals("Cancel Subscription", action.getText().toString());
        // Tapping the action and confirming the alert cancels the subscription, and a successful
        // cancel closes the screen.
        action.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitForToast("Subscription cancelled successfully!");
        assertTrue(subscription.isFinishing());

        // A new screen instance reads the cancelled state, so the same view now offers
        // Resubscribe.
        SubscriptionHistory again = open(SubscriptionHistory.class);
        TextView resubscribe = again.findViewById(R.id.txtCancelSubscription);
        waitFor("the resubscribe offer", () -> "Resubscribe".equals(resubscribe.getText().toString()));
        resubscribe.performClick();
        // The plan choice is a plain Dialog and not an AlertDialog, so its views are read from
        // ShadowDialog rather than through answer(), which asserts an AlertDialog.
        Dialog plans = ShadowDialog.getLatestDialog();
        assertEquals("Monthly", ((TextView) plans.findViewById(R.id.txt_pkg1)).getText().toString());
        assertEquals("$199.99", ((TextView) plans.findViewById(R.id.txt_pkg2_price)).getText().toString());
        // Submitting with no plan picked is refused with a toast.
        plans.findViewById(R.id.btn_submit_pkg).performClick();
        waitForToast("Please select package.");
        // Payments were never turned on in this test, so picking the second plan, submitting and
        // confirming is expected to fail.
        plans.findViewById(R.id.lyt_pkg_2).performClick();
        plans.findViewById(R.id.btn_submit_pkg).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitForToast("Could not get the subscription details");
        // The failed attempt adds no period: the history still has its one entry, and auto-renew
        // stays "0" after the cancel.
        assertEquals(1, ((List<?>) get("api/patients/getSubscriptionHistory/" + patientId).get("data")).size());
        assertEquals("0", ((java.util.Map<?, ?>) get("api/patients/getSubscriptionStatus/" + patientId).get("result")).get("auto_renew_status"));
    }

    @Test
    public void aPaidResubscriptionAddsAPeriod() throws Exception {
        register("Noor");
        // The program's expiry is read before any subscription exists, so it can be compared after
        // the paid resubscription.
        Object program = ProgramBackend.patient(backend, patientId).get("app_expiry_date");
        ReportsClinic.subscribe(backend, patientId, "4111111111111111");
        get("api/patients/cancelSubscriptionOnStripe/" + patientId);
        ReportsClinic.takePayments(true);
        login();
        SubscriptionHistory subscription = open(SubscriptionHistory.class);
        TextView resubscribe = subscription.findViewById(R.id.txtCancelSubscription);
        waitFor("the resubscribe offer", () -> "Resubscribe".equals(resubscribe.getText().toString()));
        resubscribe.performClick();
        Dialog plans = ShadowDialog.getLatestDialog();
        plans.findViewById(R.id.lyt_pkg_1).performClick();
        plans.findViewById(R.id.btn_submit_pkg).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("the new period", () -> subscription.isFinishing());
        // The first subscription's period plus the paid resubscription's period gives 2 history
        // entries.
        assertEquals(2, ((List<?>) get("api/patients/getSubscriptionHistory/" + patientId).get("data")).size());
        // the subscription's end moves on, the program's stays
        assertEquals(program, ProgramBackend.patient(backend, patientId).get("app_expiry_date"));
    }

    /**
     * Measures the list at full width and at most 1920 pixels high, then lays it out at its
     * measured height. RecyclerView binds view holders only during layout, and
     * findViewHolderForAdapterPosition gives null for a position that is not laid out. Returns the
     * text of the view with the given id in the first row.
     */
    private static String rowText(RecyclerView rows, int id) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }
}
