/*
 * Robolectric tests for the day food log and how it is reached. One test goes from the home card's
 * list of days to a day, checking the extras the day log receives. The other logs foods to
 * breakfast and lunch through the backend, then switches meals and checks each meal's foods, its
 * protein share and category, and the empty-meal prompt. It also checks the extras passed on to
 * the add-food and favourite-meal screens, and deletion by long press.
 */
package com.lanraren.genesync.food;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.food.AddFoodStickyListFragment;
import com.lanraren.genesync.app.newFood.AddFoodActivity;
import com.lanraren.genesync.app.newFood.FavoriteMealActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class DayFoodLogTest extends FoodTestSupport {

    @Test
    public void foodDaysListFromTheHomeCardOpensTheDay() throws Exception {
        Result patient = loginPatient("Dora");
        // A lunch food for today, so the day list has a row for today.
        logFood(patient.getPatientId(), TODAY, "2", "salmon", 18.79, 10.46, 0);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor("the home", () -> dashboard.findViewById(R.id.food_intake_summary) != null);
        click(dashboard, R.id.food_intake_summary);
        // The day list loads after the micronutrient score request for this patient is made.
        waitFor("the day list", () -> requested("getdailymicronutrientscore/" + patient.getPatientId()));
        AddFoodStickyListFragment days = (AddFoodStickyListFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        StickyListHeadersListView list = days.getView().findViewById(R.id.list);
        waitFor("the days", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 0);

        // The sticky-header adapter's row is built with the wrapped inner list as its parent.
        View today = list.getAdapter().getView(0, null, list.getWrappedList());
        assertEquals("Today", ((TextView) today.findViewById(R.id.date_textview)).getText().toString());
        today.findViewById(R.id.comp_layout).performClick();
        NewFoodHistoryActivity log = follow(dashboard, NewFoodHistoryActivity.class);
        // The day log receives the tapped day as a parcelable under "selected_day".
        FoodHistory day = log.getIntent().getParcelableExtra("selected_day");
        assertEquals(TODAY, day.getDate());
        assertEquals("1", day.getFlag());
    }

    @Test
    public void dayFoodLogShowsEachMealAndLeadsOnToAddingFood() throws Exception {
        Result patient = loginPatient("Dana");
        // Breakfast gets one food and lunch another, so switching meals changes the list.
        logFood(patient.getPatientId(), TODAY, "1", "oatmeal", 5.94, 3.56, 28.08);
        logFood(patient.getPatientId(), TODAY, "2", "chicken breast", 53.4, 6.17, 0);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(dashboard, R.id.log_food);
        NewFoodHistoryActivity log = follow(dashboard, NewFoodHistoryActivity.class);
        ListView foods = log.findViewById(R.id.list_added_food);
        // The day log opens on breakfast, so only the oatmeal row is shown.
        waitFor("breakfast", () -> foods.getVisibility() == View.VISIBLE && foods.getAdapter().getCount() == 1);
        assertEquals("Today", text(log, R.id.txt_date));
        assertEquals("oatmeal", ((TextView) foods.getAdapter().getView(0, null, foods).findViewById(R.id.txt_food_name)).getText().toString());

        click(log, R.id.txt_lunch);
        assertEquals("chicken breast", ((TextView) foods.getAdapter().getView(0, null, foods).findViewById(R.id.txt_food_name)).getText().toString());
        // 79% matches protein's share of energy at 4 kcal/g of protein and 9 kcal/g of fat: 53.4 ×
        // 4 = 213.6 of 213.6 + 6.17 × 9 = 269.13 kcal.
        assertEquals("Protein 79%", text(log, R.id.txt_protein_per));
        assertEquals("GENESYNC PERFECT", text(log, R.id.txt_meal_category));

        click(log, R.id.txt_dinner);
        // Dinner has no food, so the empty prompt replaces the list.
        assertEquals(View.VISIBLE, log.findViewById(R.id.lyt_no_food).getVisibility());
        assertEquals(log.getString(R.string.str_add_today_dinner), text(log, R.id.txt_no_food));

        click(log, R.id.btn_add_food);
        Intent add = shadowOf(log).getNextStartedActivity();
        assertEquals(AddFoodActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(TODAY, add.getStringExtra("selected_day"));
        // The add screen receives the selected meal: dinner is "3".
        assertEquals("3", add.getStringExtra("food_time"));
        click(log, R.id.btn_favorite_meal);
        Intent meals = shadowOf(log).getNextStartedActivity();
        assertEquals(FavoriteMealActivity.class.getName(), meals.getComponent().getClassName());
        // The favourite-meal screen takes the same day and meal under different extra names,
        // "date" and "foodTime".
        assertEquals(TODAY, meals.getStringExtra("date"));
        assertEquals("3", meals.getStringExtra("foodTime"));

        click(log, R.id.txt_breakfast);
        // The long-press listener is called directly for the only breakfast row, then the
        // confirmation is accepted.
        foods.getOnItemLongClickListener().onItemLongClick(foods, null, 0, 0);
        confirm();
        waitFor("the delete", () -> toastShown("Food deleted from your log"));
        waitFor("the reload", () -> log.findViewById(R.id.lyt_no_food).getVisibility() == View.VISIBLE);
        // Only the lunch food remains on the backend.
        assertEquals(1, loggedFoods(patient.getPatientId(), TODAY).size());
    }

    /**
     * Reads a TextView's text by id on any activity.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
