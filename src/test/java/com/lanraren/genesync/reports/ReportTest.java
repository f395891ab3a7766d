/*
 * Robolectric tests of the body report screen. Two dated readings are stored for an enrolled
 * patient, and the report type and date spinners are then driven by hand. After each change the
 * main looper is run, and the fragment in the report container and its labels are checked. The
 * test order matters, because the date list and the shown fragment depend on the type picked
 * before.
 */
package com.lanraren.genesync.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.report.BodyMassFragment;
import com.lanraren.genesync.app.report.OverallFragment;
import com.lanraren.genesync.app.report.PhysiqueRatingFragment;
import com.lanraren.genesync.app.report.Report;
import com.lanraren.genesync.app.report.WeightNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.ReportsClinic;

@RunWith(RobolectricTestRunner.class)
public class ReportTest extends ReportsTestSupport {

    /**
     * Both dates are computed once, when the class loads, and serve both as the stored report
     * dates and as the expected spinner entries.
     */
    private static final String TODAY = ReportsClinic.today(0);
    private static final String YESTERDAY = ReportsClinic.today(-1);

    @Test
    public void bodyReportsByTypeAndDate() throws Exception {
        register("Oakley");
        ReportsClinic.enrol(backend, patientId, 90);
        ReportsClinic.addReport(backend, patientId, YESTERDAY, reading("171.2", "24.9", "5 Standard"));
        ReportsClinic.addReport(backend, patientId, TODAY, reading("170.4", "24.6", "6 Standard muscular"));
        login();

        Report report = open(Report.class);
        Spinner type = report.findViewById(R.id.report_type_spinner);
        Spinner dates = report.findViewById(R.id.date_spinner);
        // Two stored reports give two dates, newest first, so TODAY is at position 0.
        waitFor("the report dates", () -> dates.getAdapter() != null && dates.getAdapter().getCount() == 2);
        assertEquals(TODAY, dates.getItemAtPosition(0));
        // Runs the queued main-looper work so the fragment for the default type is attached before
        // it is checked.
        idle();
        assertTrue(shown(report) instanceof OverallFragment);
        // 170.4 is today's weight, so the overall page shows the newest report.
        assertEquals("170.4", text(report, R.id.weight));

        select(type, 1);
        // Type 1 replaces the date list, whose first entry becomes the "Recorded Data" label.
        assertEquals("Recorded Data", dates.getItemAtPosition(0));
        assertTrue(shown(report) instanceof WeightNewFragment);

        select(type, 4);
        // Date position 1 is YESTERDAY, because the list is newest first.
        select(dates, 1);
        assertTrue(shown(report) instanceof BodyMassFragment);
        View page = shown(report).getView();
        // The page gets a size, a layout and a global layout pass before its label is read.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        page.layout(0, 0, 1080, page.getMeasuredHeight());
        page.getViewTreeObserver().dispatchOnGlobalLayout();
        // 24.9 is yesterday's BMI, from the date picked just before.
        assertEquals("BMI : 24.9", text(report, R.id.textview_value));

        select(type, 6);
        assertTrue(shown(report) instanceof PhysiqueRatingFragment);
        // The test expects today's physique value here, not yesterday's "5 Standard", even though
        // yesterday was picked for the BMI page.
        assertEquals("Physique rating : 6 Standard muscular", text(report, R.id.textView26));
    }

    @Test
    public void withoutReportsTheScreenCloses() throws Exception {
        login("Parker");
        Report report = open(Report.class);
        waitForToast("No reports found");
        assertTrue(report.isFinishing());
    }

    /**
     * Builds one report's values in insertion order; only the weight, BMI and physique values
     * differ between calls.
     */
    private static Map<String, String> reading(String weight, String bmi, String physique) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("weight", weight);
        values.put("bmi", bmi);
        values.put("body_fat_percent", "28.1");
        values.put("body_fat_mass", "47.9");
        values.put("body_fat_range", "21-33");
        values.put("fat_free_mass", "122.5");
        values.put("visceral_fat_rating", "6");
        values.put("body_water_percent", "52.3");
        values.put("body_water_mass", "89.1");
        values.put("muscle_mass", "116.4");
        values.put("bone_mass", "6.1");
        values.put("basal_metabolic_rate", "1480");
        values.put("metabolic_age", "41");
        values.put("daily_calories_intake", "2100");
        values.put("physique_rating", physique);
        return values;
    }

    /**
     * The main looper is run after each selection, so the work the selection queues has finished
     * before the next check.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    private static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns the fragment now in the report container, or null if there is none.
     */
    private static Fragment shown(Report report) {
        return report.getSupportFragmentManager().findFragmentById(R.id.report_container);
    }

    private static String text(Report report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }
}
