/*
 * Checks the health report's day list and one day's detailed readings. A patient three days in on
 * the legacy home gets a daily weight and a scale reading for the day before; the list is then
 * opened from the home tile and its rows are tapped. The detail screen shows the entered weight
 * "68", not the scale's "68.4", and a day with no readings gives a toast and empty fields.
 */
package com.lanraren.genesync.program;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.healthReport.HealthDetailedReport;
import com.lanraren.genesync.app.healthReport.HealthReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ProgramBackend;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class HealthReportTest extends ProgramTestSupport {

    @Test
    public void theDayListOpensADaysReadings() throws Exception {
        DashboardActivity dashboard = (DashboardActivity) openLegacyHome("Rita", 3).getActivity();
        // The entered weight differs from the scale's, so the weight field shows which of the two
        // the screen uses.
        send("api/patients/maint_adddailyweight", "patient_id", patientId, "visit_id", "1", "daily_date", day(-1), "weight", "68");
        ProgramBackend.reading(backend, patientId, day(-1), "weight", "68.4", "fat_free_mass", "46.2", "body_fat_percent", "31.5",
                "body_fat_mass", "22.2", "body_water_percent", "52.1", "muscle_mass", "43.9", "bone_mass", "2.4");

        dashboard.findViewById(R.id.linearLayout_health_report).performClick();
        // Runs the queued fragment change now so the day list sits in the main container for the
        // lookup.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        HealthReportFragment days = (HealthReportFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container);
        StickyListHeadersListView list = days.getView().findViewById(R.id.list);
        // from the day after registration to today, newest first
        assertEquals(3, list.getAdapter().getCount());
        // The first row is today, labelled "Today".
        assertEquals("Today", rowText(list, 0, R.id.date_textview));

        // With three rows, newest first, row 1 is yesterday, the day that has the readings.
        tapRow(list, 1);
        HealthDetailedReport report = follow(dashboard, HealthDetailedReport.class);
        // The fields fill only after the reply, so the wait watches one of them.
        waitFor("the readings", () -> "31.5".equals(text(report, R.id.fat_ratio)));
        assertEquals("68", text(report, R.id.weight));
        assertEquals("46.2", text(report, R.id.fat_free_mass));
        assertEquals("22.2", text(report, R.id.fat_mass_weight));
        assertEquals("52.1", text(report, R.id.hydration));
        assertEquals("43.9", text(report, R.id.muscle_mass));
        assertEquals("2.4", text(report, R.id.bone_mass));
        // No height was sent, and the screen shows "-".
        assertEquals("-", text(report, R.id.height));

        // a day without readings
        tapRow(list, 2);
        // Tapping a row again starts another detail activity, which is followed afresh.
        HealthDetailedReport none = follow(dashboard, HealthDetailedReport.class);
        waitFor("the answer", () -> " No health report for this day".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(none, R.id.fat_ratio));
    }

    /**
     * Reads a TextView's text from a whole activity by id; the cast fails if the id names another
     * kind of view.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
