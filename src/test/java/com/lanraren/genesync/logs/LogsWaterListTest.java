/*
 * Robolectric tests of the water log reached from the dashboard's home: the day list fragment, its
 * header's inline save, the long press that clears a day and the quick log screen. Each test logs
 * in a patient by name through the LogsTest helpers and seeds entries through the server. It then
 * opens the screen and polls with waitFor until the asynchronous replies have reached the list.
 * The assertions check both what the list shows and what the server stored for the day.
 */
package com.lanraren.genesync.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.water.AddQuickWater;
import com.lanraren.genesync.app.water.AddWaterStickyListFragment;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LogsWaterListTest extends LogsTest {

    /** The home's water card shows the day list; a quick log adds to today, a long press clears the day. */
    @Test
    public void waterListLogsAndClearsToday() throws Exception {
        Result patient = loginPatient("Willa", 1);
        logWater(patient, day(-1), "36");
        DashboardActivity dashboard = dashboard().get();
        AddWaterStickyListFragment water = openFromHome(dashboard, R.id.water_cardView, AddWaterStickyListFragment.class);
        StickyListHeadersListView list = water.getView().findViewById(R.id.list);
        // The list has one row per day, today first: today's row at 0, since nothing is logged
        // yet, then yesterday's seeded 36, hence a count of 2.
        waitFor("two days", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("0", todaysWater(list));
        assertEquals("36", ((com.lanraren.genesync.storage.water.history.Result) list.getAdapter().getItem(1)).getWaterQty());

        View header = listHeader(list);
        ((EditText) header.findViewById(R.id.editText_value)).setText("24");
        // The header's save adds 24 to today's empty row, so the count stays 2 and row 0 reads 24;
        // the server then holds exactly one entry for today.
        header.findViewById(R.id.save_button).performClick();
        waitFor("today's 24 oz.", () -> list.getAdapter().getCount() == 2 && "24".equals(todaysWater(list)));
        assertEquals(1, waterOn(patient, day(0)).size());

        // Long pressing today's row asks for confirmation; once confirmed, only that day's entries
        // go, and yesterday's single entry stays.
        row(list, 0).findViewById(R.id.comp_layout).performLongClick();
        confirm();
        waitFor("today cleared", () -> "0".equals(todaysWater(list)));
        assertTrue(waterOn(patient, day(0)).isEmpty());
        assertEquals(1, waterOn(patient, day(-1)).size());
    }

    /** The list's + menu opens the quick log with today's total; past 100 oz. a day is refused, up to it is saved. */
    @Test
    public void quickLogKeepsTheDayWithinItsLimit() throws Exception {
        Result patient = loginPatient("Hugo");
        // Worked limit: 90 is already logged, so 24 would make 114 and is refused with the range
        // toast, while 10 makes exactly 100 and is accepted.
        logWater(patient, day(0), "90");
        DashboardActivity dashboard = dashboard().get();
        AddWaterStickyListFragment water = openFromHome(dashboard, R.id.water_cardView, AddWaterStickyListFragment.class);
        StickyListHeadersListView list = water.getView().findViewById(R.id.list);
        waitFor("today's row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        menu(dashboard, R.id.action_add);
        Intent open = started(dashboard, AddQuickWater.class);
        // The + menu hands the quick log the flag and today's total as string extras; the screen
        // is then built from that same intent, since Robolectric only records the start.
        assertEquals("from_dashboard", open.getStringExtra("flag"));
        assertEquals("90", open.getStringExtra("water"));
        AddQuickWater quick = Robolectric.buildActivity(AddQuickWater.class, open).setup().get();
        EditText oz = quick.findViewById(R.id.editText_value);
        oz.setText("24");
        menu(quick, R.id.action_save_);
        assertEquals(quick.getString(R.string.str_water_goal_range_100), lastToast());
        oz.setText("10");
        menu(quick, R.id.action_save_);
        waitFor("saved", quick::isFinishing);
        // Two entries for today: the seeded 90 and the accepted 10.
        assertEquals(2, waterOn(patient, day(0)).size());
    }

    /** The + tapped while the history is still on its way opens nothing (and does not crash). */
    @Test
    public void addBeforeTheHistoryLoadsOpensNothing() throws Exception {
        loginPatient("Ada");
        DashboardActivity dashboard = dashboard().get();
        // No waitFor here: the menu is pressed as soon as the fragment is in place, before the
        // history reply can arrive.
        dashboard.findViewById(R.id.water_cardView).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof AddWaterStickyListFragment);

        menu(dashboard, R.id.action_add);
        // Nothing was started, so the + does nothing while the day rows are missing.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    /** Each entry logged today from the list adds to the day's total the app carries for its home. */
    @Test
    public void todaysEntriesAddUpInTheCarriedTotal() throws Exception {
        loginPatient("Tina");
        HomeFragmentNew.todaysWater = 0; // this home does not load it; earlier tests may have left it
        DashboardActivity dashboard = dashboard().get();
        AddWaterStickyListFragment water = openFromHome(dashboard, R.id.water_cardView, AddWaterStickyListFragment.class);
        StickyListHeadersListView list = water.getView().findViewById(R.id.list);
        waitFor("today's row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View header = listHeader(list);
        ((EditText) header.findViewById(R.id.editText_value)).setText("24");
        header.findViewById(R.id.save_button).performClick();
        waitFor("today's 24 oz.", () -> list.getAdapter().getCount() == 1 && "24".equals(todaysWater(list)));
        ((EditText) header.findViewById(R.id.editText_value)).setText("12");
        header.findViewById(R.id.save_button).performClick();
        waitFor("today's 36 oz.", () -> list.getAdapter().getCount() == 1 && "36".equals(todaysWater(list)));
        // The two saves add up, 24 + 12 = 36, in the static total; the delta of 0 asks for an
        // exact double match.
        assertEquals(36, HomeFragmentNew.todaysWater, 0);
    }

    private static String todaysWater(StickyListHeadersListView list) {
        // Row 0 is today's; it is cast to the water history item and its quantity string returned.
        return ((com.lanraren.genesync.storage.water.history.Result) list.getAdapter().getItem(0)).getWaterQty();
    }
}
