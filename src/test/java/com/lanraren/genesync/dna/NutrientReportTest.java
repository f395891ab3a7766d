/*
 * Tests the weekly micronutrient report. Foods are planned on days of a week that has already
 * ended (WEEK). The test opens the list of weeks from the drawer, picks a row by its Monday with
 * weekRow, and opens that week's report. It checks the target status of each nutrient, the goal
 * and the score, then the day-by-day foods that carry one nutrient. The other tests cover a week
 * with nothing planned, the week still running and a patient with no plans at all. weekRow,
 * position and status find rows by date or by name, so no check depends on row order.
 */
package com.lanraren.genesync.dna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.dna_nutrients.DNANutrientHistoryActivity;
import com.lanraren.genesync.app.dna_nutrients.DNANutrientReportsActivity;
import com.lanraren.genesync.app.dna_nutrients.WeeklyNutrientFoodListActivity;
import com.lanraren.genesync.storage.dna_nutrients.ReportDayObj;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

/** The GeneSYNC micronutrient report: the weeks, a week, and the foods of a week carrying a nutrient. */
@RunWith(RobolectricTestRunner.class)
public class NutrientReportTest extends DnaTest {

    /**
     * TODAY is read once when the class loads, so every test works from the same day, even across
     * midnight.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * with(MONDAY) moves to the Monday of the current Monday-to-Sunday week, and minusWeeks(2)
     * goes back two further weeks. On a Thursday, for example, it goes back three days, then
     * fourteen, which gives a week that has already ended.
     */
    private static final LocalDate WEEK = TODAY.with(DayOfWeek.MONDAY).minusWeeks(2);

    @Test
    public void weekReportAndTheFoodsOfANutrient() throws Exception {
        Result patient = dnaPatient("Mira");
        // One food is planned on each day from Monday to Thursday. Friday is left empty, which the
        // food list checks below.
        plan(patient, WEEK, "1", "101");
        plan(patient, WEEK.plusDays(1), "2", "112");
        plan(patient, WEEK.plusDays(2), "3", "102");
        plan(patient, WEEK.plusDays(3), "1", "103");
        DNANutrientReportsActivity weeks = drawer(dashboard(), R.id.nutrient_report, DNANutrientReportsActivity.class);
        ListView weekList = weeks.findViewById(R.id.list_nutrient);
        waitFor("the weeks", () -> weekList.getAdapter() != null);
        tapRow(weekList, weekRow(weekList, WEEK));
        DNANutrientHistoryActivity week = open(weeks, DNANutrientHistoryActivity.class).get();
        ListView nutrients = week.findViewById(R.id.list_nutrient);
        // Waiting for the full row count makes sure the report has arrived before any rows are
        // looked up by name.
        waitFor("the week's report", () -> nutrients.getAdapter() != null && nutrients.getAdapter().getCount() == 15);
        assertEquals("In Limit", status(nutrients, "Vitamin D"));
        assertEquals("Under Target", status(nutrients, "Iron"));
        assertEquals("Over Target", status(nutrients, "Vitamin B12"));
        assertEquals("NEEDS IMPROVEMENT", text(week, R.id.txt_goal));
        // The score text is filled separately from the list, so it gets its own poll.
        waitFor("the score", () -> text(week, R.id.txt_nutrient_score).equals("Nutrient Score: 27"));

        // Tapping a nutrient's row opens the week's foods that carry that nutrient.
        tapRow(nutrients, position(nutrients, "Vitamin D"));
        WeeklyNutrientFoodListActivity foods = open(week, WeeklyNutrientFoodListActivity.class).get();
        // Both the details block and Friday's empty label must be shown, because nothing was
        // planned on Friday.
        waitFor("the week's foods", () -> foods.findViewById(R.id.rl_nutrient_details).getVisibility() == View.VISIBLE
                && foods.findViewById(R.id.txt_friday_no_food).getVisibility() == View.VISIBLE);
        assertEquals(List.of("Salmon"), names(foods.findViewById(R.id.list_monday_nutrient)));
        assertEquals(List.of("Sardines"), names(foods.findViewById(R.id.list_tuesday_nutrient)));
        assertEquals(List.of("Eggs"), names(foods.findViewById(R.id.list_wednesday_nutrient)));
        // The food planned for Thursday does not carry Vitamin D, so Thursday shows its empty
        // label.
        assertEquals(View.VISIBLE, foods.findViewById(R.id.txt_thursday_no_food).getVisibility());
        // The targeted text lists the week's Vitamin D foods in an order that differs from the
        // order of the days.
        assertEquals("Salmon, Eggs, Sardines", text(foods, R.id.txt_nutrient_targetted));
        assertEquals("3-5", text(foods, R.id.txt_serving));
    }

    @Test
    public void aWeekWithNothingPlannedHasNoReport() throws Exception {
        // Only WEEK has a plan, so the week after it has none.
        Result patient = dnaPatient("Nell");
        plan(patient, WEEK, "1", "101");
        DNANutrientReportsActivity weeks = drawer(dashboard(), R.id.nutrient_report, DNANutrientReportsActivity.class);
        ListView weekList = weeks.findViewById(R.id.list_nutrient);
        waitFor("the weeks", () -> weekList.getAdapter() != null);
        // The following week still has a row in the list even though nothing was planned in it.
        tapRow(weekList, weekRow(weekList, WEEK.plusWeeks(1)));
        DNANutrientHistoryActivity week = open(weeks, DNANutrientHistoryActivity.class).get();
        // The history screen opens, then closes itself with a toast when there is no report for
        // the week.
        waitFor("closed", week::isFinishing);
        assertEquals("No history generated,Yet!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRunningWeekWaitsForTheEndOfTheCycle() throws Exception {
        // getValue runs from 1 for Monday to 7 for Sunday. On a Saturday or Sunday the test is
        // skipped rather than failed.
        Assume.assumeTrue("today is in a Monday-to-Friday week", TODAY.getDayOfWeek().getValue() <= 5);
        Result patient = dnaPatient("Olga");
        plan(patient, TODAY, "2", "104");
        DNANutrientReportsActivity weeks = drawer(dashboard(), R.id.nutrient_report, DNANutrientReportsActivity.class);
        ListView weekList = weeks.findViewById(R.id.list_nutrient);
        waitFor("the weeks", () -> weekList.getAdapter() != null);
        tapRow(weekList, weekRow(weekList, TODAY.with(DayOfWeek.MONDAY)));
        assertEquals("You can check the report at the end of your cycle.", ShadowToast.getTextOfLatestToast());
        // The tap only shows the toast. getNextStartedActivity gives null because no screen was
        // started.
        assertNull(shadowOf(weeks).getNextStartedActivity());
    }

    @Test
    public void withNothingPlannedTheReportCloses() throws Exception {
        dnaPatient("Pia");
        DNANutrientReportsActivity weeks = drawer(dashboard(), R.id.nutrient_report, DNANutrientReportsActivity.class);
        // With nothing planned at all, the weeks screen finishes itself as soon as it has loaded.
        waitFor("closed", weeks::isFinishing);
        assertEquals("Plan your food to get your micronutrient report", ShadowToast.getTextOfLatestToast());
    }

    /** The position of the week starting on the given Monday. */
    private static int weekRow(ListView weeks, LocalDate monday) {
        // A row matches when its date string begins with the Monday's ISO form (year-month-day),
        // so any text after the date is ignored.
        for (int k = 0; k < weeks.getAdapter().getCount(); k++) {
            if (((ReportDayObj) weeks.getAdapter().getItem(k)).getmStrDate().startsWith(monday.toString())) return k;
        }
        throw new AssertionError("no week " + monday);
    }

    private static int position(ListView nutrients, String name) {
        // names reads each row's txt_food_name view, which on these rows shows the nutrient's
        // name.
        int position = names(nutrients).indexOf(name);
        assertTrue("no nutrient " + name, position >= 0);
        return position;
    }

    /** The target status the nutrient's row shows. */
    private static String status(ListView nutrients, String name) {
        // The row is built fresh from the adapter with no recycled view, so it reflects the
        // adapter's current data whatever is on screen.
        View row = nutrients.getAdapter().getView(position(nutrients, name), null, nutrients);
        return ((TextView) row.findViewById(R.id.txt_target_satus)).getText().toString();
    }
}
