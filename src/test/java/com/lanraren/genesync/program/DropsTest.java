/*
 * Checks the daily drops screen: ticking and saving all four formula boxes, and changing a past
 * day from the formula history. openDrops takes a patient three days into a bought program whose
 * kit is marked delivered, opens the screen from the home tile and waits for the screen's own
 * drops request. BOXES and FORMULAS pair by index, so box k must carry the text of formula k.
 * Saved state is checked by building the activity again, so the ticks it shows must come back from
 * the backend.
 */
package com.lanraren.genesync.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.drops.AddDropActivity;
import com.lanraren.genesync.app.drops.DropHistory;
import com.lanraren.genesync.storage.drops.history.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ProgramBackend;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class DropsTest extends ProgramTestSupport {

    /**
     * Index-paired with FORMULAS; the first test walks both arrays with one index.
     */
    static final int[] BOXES = {R.id.dialog_checkbox, R.id.dialog_checkbox_step2, R.id.dialog_checkbox_step2_form2, R.id.dialog_checkbox_step3};
    /** The formula each box names, in the order the save sends them. */
    static final int[] FORMULAS = {R.string.str_boost_energy, R.string.str_detox_formula, R.string.str_weight_mngtm_support, R.string.str_weight_mngtm_tongue};

    /** A patient 3 days into a bought program whose kit has come: the drops screen from the home tile. */
    AddDropActivity openDrops(String name) throws Exception {
        DashboardActivity dashboard = loginTrialPatient(name, 3);
        ProgramBackend.kitDelivered(backend, patientId);
        buyLegacyHome(dashboard).getView().findViewById(R.id.drop_intake_layout).performClick();
        // The count is read before the screen is followed, so the wait below passes only after at
        // least one more drops request.
        long reads = requests("/api/patients/adddailydrops");
        AddDropActivity drops = follow(dashboard, AddDropActivity.class);
        waitFor("today's drops", () -> requests("/api/patients/adddailydrops") > reads);
        return drops;
    }

    @Test
    public void allFourDropsTickedTodayAreSavedCelebratedAndShownAgain() throws Exception {
        AddDropActivity drops = openDrops("Dora");
        for (int k = 0; k < BOXES.length; k++) {
            assertEquals(drops.getString(FORMULAS[k]), ((CheckBox) drops.findViewById(BOXES[k])).getText().toString());
        }
        for (int box : BOXES) ((CheckBox) drops.findViewById(box)).setChecked(true);
        // Save is a menu action, so it is clicked through the activity's shadow, not a view.
        shadowOf(drops).clickMenuItem(R.id.action_save_);
        waitFor("the save", () -> ShadowToast.showedToast("Drop intake saved"));
        // With all four boxes ticked, the achieved toast shows as well as the saved one.
        assertTrue(ShadowToast.showedToast(drops.getString(R.string.str_drops_achieved)));

        // Built with no intent, the new screen's boxes can only be ticked by what it loads; the
        // wait watches the last box in BOXES.
        AddDropActivity again = Robolectric.buildActivity(AddDropActivity.class).setup().get();
        waitFor("the saved ticks", () -> ((CheckBox) again.findViewById(R.id.dialog_checkbox_step3)).isChecked());
        for (int box : BOXES) assertTrue(((CheckBox) again.findViewById(box)).isChecked());
    }

    @Test
    public void aFormulasHistoryTicksAPastDay() throws Exception {
        AddDropActivity drops = openDrops("Dina");
        click(drops, R.id.textView13);
        DropHistory history = follow(drops, DropHistory.class);
        StickyListHeadersListView list = history.findViewById(R.id.list);
        // The history holds four rows, and item 2 is the day two days back.
        waitFor("the history", () -> list.getWrappedList().getAdapter().getCount() == 4);
        assertEquals(day(-2), ((Result) list.getWrappedList().getAdapter().getItem(2)).getDailyDate());

        // Tapping row 2 opens that day's boxes, and only the boost-energy box is ticked.
        tapRow(list, 2);
        ((CheckBox) history.findViewById(R.id.dialog_checkbox)).setChecked(true);
        history.findViewById(R.id.save_button).performClick();
        // The toast text, leading space included, is compared exactly.
        waitFor("the update", () -> " Drop intake updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((Result) list.getWrappedList().getAdapter().getItem(2)).getBoostenergy());

        // Rebuilt from the same intent; item 1 staying "0" shows only the tapped day changed.
        DropHistory again = Robolectric.buildActivity(DropHistory.class, history.getIntent()).setup().get();
        StickyListHeadersListView stored = again.findViewById(R.id.list);
        waitFor("the stored history", () -> stored.getWrappedList().getAdapter().getCount() == 4);
        assertEquals("1", ((Result) stored.getWrappedList().getAdapter().getItem(2)).getBoostenergy());
        assertEquals("0", ((Result) stored.getWrappedList().getAdapter().getItem(1)).getBoostenergy());
    }
}
