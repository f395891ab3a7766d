/*
 * Tests the hydration history fragment opened from the legacy home tile. Scale readings for chosen
 * days are set through the test backend. The list's first row is the chart header, followed by one
 * row per program day, newest first, with "0 %" on days without a reading. The other tests check
 * that the header picks up a new reading after a drawer screen is closed with back, and that back
 * pressed before the history reply leaves the home fragment in place.
 */
package com.lanraren.genesync.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.hydration.HydrationFragment;
import com.lanraren.genesync.newscope.HomeFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.ProgramBackend;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class HydrationTest extends ProgramTestSupport {

    @Test
    public void theHistoryListsEveryProgramDayWithTheScalesBodyWater() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) openLegacyHome("Hilda", 3).getActivity();
        // Readings are given for today and two days back only, so the days between must show "0
        // %".
        ProgramBackend.reading(backend, patientId, day(0), "body_water_percent", "55.5");
        ProgramBackend.reading(backend, patientId, day(-2), "body_water_percent", "52");

        dashboard.findViewById(R.id.hydration_layout).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        HydrationFragment hydration = (HydrationFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container);
        StickyListHeadersListView list = hydration.getView().findViewById(R.id.list);
        // More than one item is needed because the header row alone gives a count of one.
        waitFor("the history", () -> list.getWrappedList().getAdapter().getCount() > 1);
        // the chart header, then today back to the program's first day
        assertEquals(1 + 4, list.getWrappedList().getAdapter().getCount());
        assertEquals("Today", rowText(list, 1, R.id.date_textview));
        assertEquals("55.5 %", rowText(list, 1, R.id.hydration_textview));
        assertEquals("0 %", rowText(list, 2, R.id.hydration_textview));
        assertEquals("52 %", rowText(list, 3, R.id.hydration_textview));
        assertEquals("0 %", rowText(list, 4, R.id.hydration_textview));
        assertTrue(rowText(list, 0, R.id.weight_loss_chart_label).startsWith("Today's Hydration :  55.5 %"));
        // The chart has one point per program day, four here, and none for the header.
        assertEquals(4, ((LineChartView) row(list, 0).findViewById(R.id.chart)).getLineChartData().getLines().get(0).getValues().size());
    }

    @Test
    public void backFromTheDrawersScreenTheChartPlotsTodaysNewReading() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) openLegacyHome("Hedy", 3).getActivity();
        dashboard.findViewById(R.id.hydration_layout).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        HydrationFragment hydration = (HydrationFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitFor("the history", () -> ((StickyListHeadersListView) hydration.getView().findViewById(R.id.list)).getWrappedList().getAdapter().getCount() > 1);
        // This reading comes after the first load, so it shows only if the fragment loads again
        // when it comes back.
        ProgramBackend.reading(backend, patientId, day(0), "body_water_percent", "55.5");

        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_create_food, 0);
        // The drawer screen replaces hydration in the container; the back press then brings
        // hydration back.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        dashboard.onBackPressed();
        StickyListHeadersListView list = hydration.getView().findViewById(R.id.list);
        waitFor("today's reading", () -> rowText(list, 0, R.id.weight_loss_chart_label).startsWith("Today's Hydration :  55.5 %"));
        List<PointValue> points = ((LineChartView) row(list, 0).findViewById(R.id.chart)).getLineChartData().getLines().get(0).getValues();
        // The last chart point is today's new reading, 55.5, compared exactly.
        assertEquals(55.5f, points.get(points.size() - 1).getY(), 0f);
    }

    @Test
    public void backBeforeTheHistoryArrivesKeepsTheHome() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) openLegacyHome("Hoda", 3).getActivity();
        dashboard.findViewById(R.id.hydration_layout).performClick();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // Back is pressed straight after the fragment opens, before the history has been answered.
        dashboard.onBackPressed();
        // After the backend logs the history request, settle lets any late reply run; the home
        // fragment must still be in the container.
        waitFor("the history's reply", () -> logged("gethyderationhthistory/" + patientId) > 0);
        settle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragmentNew);
    }
}
