/*
 * Robolectric tests of the overdue screens reached from the home's overdue link, run against the
 * backend through the shared log-test helpers. Each test logs in a patient whose maintenance began
 * two days ago, so the overdue list is expected to hold three rows. The first test checks that
 * today's header cells open the quick water and weight screens, that a past day's cells open
 * screens for that day, and that water saved there lands on that day only. The second checks that
 * such past water does not raise the total passed to today's quick water screen.
 */
package com.lanraren.genesync.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.app.overdue.Overdue;
import com.lanraren.genesync.app.overdue.OverduesSelectedDay;
import com.lanraren.genesync.app.water.AddQuickWater;
import com.lanraren.genesync.app.weight.AddQuickWeight;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class LogsOverdueTest extends LogsTest {

    /**
     * The home's overdue link shows today's cells and the days still to fill; a past day's cells
     * open its water, food and weight screens, and water logged there is saved on that day.
     */
    @Test
    public void overdueDayCellsOpenTheirScreensForThatDay() throws Exception {
        // Maintenance began two days ago, giving the three rows waited for below.
        Result patient = loginPatient("Otto", 2);
        // Water is logged one day back and weight two days back, so the two past days differ.
        logWater(patient, day(-1), "80");
        post("api/patients/maint_adddailyweight", "{\"patient_id\":\"" + patient.getPatientId()
                + "\",\"visit_id\":\"1\",\"weight\":\"160\",\"daily_date\":\"" + day(-2) + "\"}");

        DashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.today_weight_avatar_bottom_overdue).performClick();
        // The activity is built from the intent the dashboard started, so it gets the same extras
        // the app passed.
        Overdue overdue = Robolectric.buildActivity(Overdue.class, started(dashboard, Overdue.class)).setup().get();
        StickyListHeadersListView list = overdue.findViewById(R.id.list);
        waitFor("three days", () -> list.getAdapter().getCount() == 3);
        View header = listHeader(list);
        // Today's header cells are treated as filled in once the water label turns black.
        waitFor("today's cells", () -> ((TextView) header.findViewById(R.id.textView_water)).getCurrentTextColor()
                == overdue.getColor(R.color.black));
        header.findViewById(R.id.water_lay).performClick();
        // Today's water cell tells the quick water screen where it came from with the flag
        // "from_overdue".
        assertEquals("from_overdue", started(overdue, AddQuickWater.class).getStringExtra("flag"));
        header.findViewById(R.id.weight_lay).performClick();
        started(overdue, AddQuickWeight.class);

        // Position 3 of the wrapped list counts the header view, and it picks the day two days
        // back, as the food date checked below shows.
        clickItem(list.getWrappedList(), 3);
        OverduesSelectedDay selected = Robolectric.buildActivity(OverduesSelectedDay.class, started(overdue, OverduesSelectedDay.class)).setup().get();
        TextView weightText = selected.findViewById(R.id.textView_weight);
        // The weight label turns dark gray once that day's cells are loaded; weight was logged on
        // that day.
        waitFor("the day's cells", () -> weightText.getCurrentTextColor() == selected.getColor(android.R.color.darker_gray));

        selected.findViewById(R.id.weight_overdue_lay).performClick();
        // That day already has a weight logged, and its weight cell is expected to start no
        // activity.
        assertEquals(null, org.robolectric.Shadows.shadowOf(selected).peekNextStartedActivity());
        selected.findViewById(R.id.foodr_overdue_lay).performClick();
        // The food screen receives the chosen day as a FoodHistory parcel under "selected_day".
        FoodHistory food = started(selected, NewFoodHistoryActivity.class).getParcelableExtra("selected_day");
        assertEquals(day(-2), food.getDate());

        selected.findViewById(R.id.water_overdue_lay).performClick();
        AddQuickWater water = Robolectric.buildActivity(AddQuickWater.class, started(selected, AddQuickWater.class)).setup().get();
        ((EditText) water.findViewById(R.id.editText_value)).setText("24");
        menu(water, R.id.action_save_);
        waitFor("saved", water::isFinishing);
        // The 24 oz is stored on the day two days back, and today stays empty.
        assertEquals(1, waterOn(patient, day(-2)).size());
        assertTrue(waterOn(patient, day(0)).isEmpty());
    }

    /** Water logged for a past day leaves today's total as it was: today's quick log then starts from nothing. */
    @Test
    public void aPastDaysWaterLeavesTodaysTotal() throws Exception {
        Result patient = loginPatient("Tess", 2);
        // todaysWater is static, so its value survives between tests in the same process unless it
        // is reset here.
        HomeFragmentNew.todaysWater = 0; // this home does not load it; earlier tests may have left it
        DashboardActivity dashboard = dashboard().get();
        dashboard.findViewById(R.id.today_weight_avatar_bottom_overdue).performClick();
        Overdue overdue = Robolectric.buildActivity(Overdue.class, started(dashboard, Overdue.class)).setup().get();
        StickyListHeadersListView list = overdue.findViewById(R.id.list);
        waitFor("three days", () -> list.getAdapter().getCount() == 3);
        clickItem(list.getWrappedList(), 3);
        OverduesSelectedDay selected = Robolectric.buildActivity(OverduesSelectedDay.class, started(overdue, OverduesSelectedDay.class)).setup().get();
        View waterCell = selected.findViewById(R.id.water_overdue_lay);
        // The day's water cell gets its click listener only after the day's data loads, so the
        // test waits for it before tapping.
        waitFor("the day's cells", waterCell::hasOnClickListeners);
        waterCell.performClick();
        AddQuickWater past = Robolectric.buildActivity(AddQuickWater.class, started(selected, AddQuickWater.class)).setup().get();
        ((EditText) past.findViewById(R.id.editText_value)).setText("24");
        menu(past, R.id.action_save_);
        waitFor("saved", past::isFinishing);

        // The header is built again from the adapter so it reflects the state after the past-day
        // save.
        View todaysWater = listHeader(list).findViewById(R.id.water_lay);
        waitFor("today's cells", todaysWater::hasOnClickListeners);
        todaysWater.performClick();
        Intent today = started(overdue, AddQuickWater.class);
        // Today's quick log receives "0.0" as its starting water although 24 oz was just saved two
        // days back.
        assertEquals("0.0", today.getStringExtra("water"));
        AddQuickWater quick = Robolectric.buildActivity(AddQuickWater.class, today).setup().get();
        ((EditText) quick.findViewById(R.id.editText_value)).setText("90");
        menu(quick, R.id.action_save_);
        waitFor("saved", quick::isFinishing);
        assertEquals(1, waterOn(patient, day(0)).size());
        // The static total now holds exactly the 90 oz logged today (delta 0).
        assertEquals(90, HomeFragmentNew.todaysWater, 0);
    }
}
