/*
 * Robolectric tests of the single-day water log: opening a day from the water list, its total
 * label, and editing, adding and deleting entries against the backend. Child screens are built
 * from the intents the day log starts. Their results go back through pause, returnResult and
 * resume, after which the list and label are expected to refresh. The second test builds the day
 * log straight from a day-row intent to check that an edit taking the day past 100 oz is refused.
 */
package com.lanraren.genesync.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.water.AddWaterStickyListFragment;
import com.lanraren.genesync.app.water.AddQuickWater;
import com.lanraren.genesync.app.water.DayWaterLog;
import com.lanraren.genesync.app.water.EditWaterLog;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogsWaterDayTest extends LogsTest {

    /** A day row of the water list opens that day's entries, which are edited, added to and deleted. */
    @Test
    public void dayLogEditsAddsAndDeletesEntries() throws Exception {
        // Maintenance began one day ago, so the water list shows two day rows; yesterday's two
        // entries total 24 + 12 = 36 oz.
        Result patient = loginPatient("Dora", 1);
        logWater(patient, day(-1), "24");
        logWater(patient, day(-1), "12");
        DashboardActivity dashboard = dashboard().get();
        AddWaterStickyListFragment water = openFromHome(dashboard, R.id.water_cardView, AddWaterStickyListFragment.class);
        StickyListHeadersListView days = water.getView().findViewById(R.id.list);
        waitFor("two days", () -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        // Row 1 is yesterday, the day holding both entries.
        row(days, 1).findViewById(R.id.comp_layout).performClick();
        ActivityController<DayWaterLog> controller = Robolectric.buildActivity(DayWaterLog.class, started(dashboard, DayWaterLog.class)).setup();
        DayWaterLog dayLog = controller.get();
        ListView entries = dayLog.findViewById(R.id.listview);
        TextView label = dayLog.findViewById(R.id.todays_water_intake);
        waitFor("two entries", () -> entries.getAdapter() != null && entries.getAdapter().getCount() == 2);
        // 36 oz against a 100 oz goal gives the 36% in the label.
        assertEquals("Water - 36 oz.\n36% of your daily goal", label.getText().toString());

        // edit the 24 oz entry to 30
        clickItem(entries, 0);
        // Entry 0 is the 24 oz one, and tapping it opens the edit screen for it.
        Intent edit = started(dayLog, EditWaterLog.class);
        EditWaterLog editLog = Robolectric.buildActivity(EditWaterLog.class, edit).setup().get();
        ((EditText) editLog.findViewById(R.id.editText_value)).setText("30");
        menu(editLog, R.id.action_save_);
        waitFor("saved", editLog::isFinishing);
        // Pausing before returnResult and resuming after follows the lifecycle of coming back from
        // a child screen, and the refresh after resume depends on it.
        controller.pause();
        returnResult(editLog, controller.get());
        controller.resume();
        // 30 + 12 = 42; after the reload the label shows the total with one decimal.
        waitFor("the new total", () -> label.getText().toString().startsWith("Water - 42.0 oz."));

        // add 12 oz for the same day
        menu(dayLog, R.id.action_add);
        Intent add = started(dayLog, AddQuickWater.class);
        AddQuickWater quick = Robolectric.buildActivity(AddQuickWater.class, add).setup().get();
        ((EditText) quick.findViewById(R.id.editText_value)).setText("12");
        menu(quick, R.id.action_save_);
        waitFor("added", quick::isFinishing);
        controller.pause();
        returnResult(quick, controller.get());
        controller.resume();
        waitFor("three entries", () -> entries.getAdapter().getCount() == 3);
        // 42 + 12 = 54 oz across the three entries.
        assertTrue(label.getText().toString().startsWith("Water - 54.0 oz."));

        // delete the first entry
        longClickItem(entries, 0);
        // The long click asks for confirmation first, and nothing is deleted until the positive
        // button is pressed.
        confirm();
        waitFor("two entries", () -> entries.getAdapter().getCount() == 2);
        List<Map<String, Object>> left = waterOn(patient, day(-1));
        // The deleted first entry was the edited 30 oz, leaving the original 12 and the added 12,
        // so 24 oz in all.
        assertEquals("12", left.get(0).get("water_qty"));
        assertEquals("12", left.get(1).get("water_qty"));
        assertTrue(label.getText().toString().startsWith("Water - 24.0 oz."));
    }

    /** The day's limit: an edit that takes the day past 100 oz is refused and nothing is sent. */
    @Test
    public void editPastTheDaysLimitIsRefused() throws Exception {
        Result patient = loginPatient("Lima");
        // Today holds 72 + 24 = 96 oz before the edit.
        logWater(patient, day(0), "72");
        logWater(patient, day(0), "24");
        // The day log is built straight from a day-row intent whose total is "96", without going
        // through the list.
        ActivityController<DayWaterLog> controller = Robolectric.buildActivity(DayWaterLog.class, dayIntent(day(0), "96")).setup();
        ListView entries = controller.get().findViewById(R.id.listview);
        waitFor("two entries", () -> entries.getAdapter() != null && entries.getAdapter().getCount() == 2);
        // Entry 1 is the 24 oz one; raising it to 30 would make 72 + 30 = 102 oz, over the limit.
        clickItem(entries, 1);
        EditWaterLog editLog = Robolectric.buildActivity(EditWaterLog.class, started(controller.get(), EditWaterLog.class)).setup().get();
        ((EditText) editLog.findViewById(R.id.editText_value)).setText("30");
        menu(editLog, R.id.action_save_);
        assertEquals(editLog.getString(R.string.str_dring_100_water_everyday), lastToast());
        // The edit screen stays open and the backend still holds 24, so the refused edit sent
        // nothing.
        assertTrue(!editLog.isFinishing());
        assertEquals("24", waterOn(patient, day(0)).get(1).get("water_qty"));
    }

    /** The day row as the water list passes it ("day_obj", a history row). */
    private static Intent dayIntent(String day, String total) {
        // The fully qualified name is needed because this Result differs from the patient Result
        // imported above.
        com.lanraren.genesync.storage.water.history.Result row = new com.lanraren.genesync.storage.water.history.Result();
        row.setId("1");
        row.setDailyDate(day);
        row.setWaterQty(total);
        // A quota of "100" matches the 100 oz limit the edit is checked against.
        row.setTodaysQuota("100");
        // The row goes in under "day_obj", the key the day log reads its day from.
        return new Intent(RuntimeEnvironment.getApplication(), DayWaterLog.class).putExtra("day_obj", row);
    }
}
