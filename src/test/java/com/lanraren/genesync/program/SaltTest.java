/*
 * Exercises the salt and drop tiles of the legacy home. During the trial, both tiles only show a
 * trial-period message and the start button is disabled. After a purchase, a tap asks whether the
 * kit arrived. A yes followed by confirming the reset sets delivery_flag, moves the stored booking
 * date to today and opens AddSaltActivity. Counts from requests() show which backend calls were
 * made. started() empties the dashboard's queue of started intents to check which screens were
 * opened.
 */
package com.lanraren.genesync.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.drops.AddDropActivity;
import com.lanraren.genesync.app.salt.AddSaltActivity;
import com.lanraren.genesync.newscope.HomeFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import backend.ProgramBackend;

@RunWith(RobolectricTestRunner.class)
public class SaltTest extends ProgramTestSupport {

    @Test
    public void afterTheKitArrivesTodaysSaltIsLoggedAndKept() throws Exception {
        // Bought 3 days after registering, so before the reset the stored booking date is day(-3).
        HomeFragmentNew home = openLegacyHome("Sara", 3);
        DashboardActivity dashboard = (DashboardActivity) home.getActivity();
        home.getView().findViewById(R.id.salt_intake_layout).performClick();
        waitForMessage("Have you recieved Salt, Drop kit?");
        yes();
        waitForMessage("Getting started will reset the data. Confirm before proceeding.");
        yes();
        waitFor("the salt screen", () -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertTrue(ShadowToast.showedToast("Your program reset successfully!"));
        assertEquals("1", ProgramBackend.patient(backend, patientId).get("delivery_flag"));
        // The reset rebooks the program today, so the stored booking date moves from day(-3) to
        // day(0).
        assertEquals(day(0), storedLogin().getAppBookDate());
        // The salt screen reads its history through the same adddailysalt path, so a rise in this
        // count shows the screen has loaded.
        long reads = requests("/api/patients/adddailysalt");
        AddSaltActivity salt = follow(dashboard, AddSaltActivity.class);
        waitFor("the history", () -> requests("/api/patients/adddailysalt") > reads);

        click(salt, R.id.today_checkbox);
        // Ticking today saves the entry, confirmed by the success toast; a congratulation toast is
        // expected alongside it.
        waitFor("the save", () -> ShadowToast.showedToast(salt.getString(R.string.str_salt_intake_success)));
        assertTrue(ShadowToast.showedToast(salt.getString(R.string.str_salt_intake_congrats)));

        // A second screen built from scratch must read today's saved entry back from the backend
        // and tick the box by itself.
        AddSaltActivity again = Robolectric.buildActivity(AddSaltActivity.class).setup().get();
        waitFor("today's salt", () -> ((CheckBox) again.findViewById(R.id.today_checkbox)).isChecked());
        // booked today: the history holds today's row alone
        StickyListHeadersListView history = again.findViewById(R.id.list);
        assertEquals(1, history.getWrappedList().getAdapter().getCount());
        assertEquals("Today", rowText(history, 0, R.id.date_textview));
    }

    @Test
    public void inTheTrialOrWithoutTheKitNeitherSaltNorDropsOpen() throws Exception {
        DashboardActivity trial = loginTrialPatient("Tina", 0);
        // A trial patient cannot buy their way to the legacy home here, so the fragment is put
        // into the dashboard directly.
        trial.replaceFragment(new HomeFragmentNew());
        waitForHome(trial);
        View home = trial.findViewById(R.id.main_container);
        TextView start = home.findViewById(R.id.btn_start_program);
        assertEquals("Trial Period", start.getText().toString());
        assertFalse(start.isEnabled());
        home.findViewById(R.id.salt_intake_layout).performClick();
        waitForMessage("Your program under trial period.");
        yes();
        home.findViewById(R.id.drop_intake_layout).performClick();
        waitForMessage("Your program under trial period.");
        yes();
        assertFalse(started(trial, AddSaltActivity.class) || started(trial, AddDropActivity.class));

        // bought, but the kit has not come
        HomeFragmentNew bought = openLegacyHome("Kim", 0);
        DashboardActivity dashboard = (DashboardActivity) bought.getActivity();
        bought.getView().findViewById(R.id.salt_intake_layout).performClick();
        waitForMessage("Have you recieved Salt, Drop kit?");
        // Answering no to the kit question must not reset the program: the updateDeliveryFlag
        // count stays unchanged and no salt screen starts.
        long resets = requests("/api/patients/updateDeliveryFlag");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("the main looper", () -> true);
        assertEquals(resets, requests("/api/patients/updateDeliveryFlag"));
        assertFalse(started(dashboard, AddSaltActivity.class));
    }
}
