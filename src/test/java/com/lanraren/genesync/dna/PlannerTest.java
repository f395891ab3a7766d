/*
 * Tests the food planner across several screens. It is opened from the home card or built directly
 * from the stored login. The tests pick a day on its week calendar, fill a meal from the
 * favourites, add a custom food, and use a weekday meal plan to add and delete foods. Each test
 * posts favourites and plans to the server first. It keeps the activity controllers so that
 * pausing and resuming them makes the planner show what the other screens saved.
 */
package com.lanraren.genesync.dna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.dna_nutrients.AddCustomFoodActivity;
import com.lanraren.genesync.app.dna_nutrients.AddedFavoriteNutrientActivity;
import com.lanraren.genesync.app.dna_nutrients.FoodPlannerActivity;
import com.lanraren.genesync.app.dna_nutrients.MealWiseFoodPlannerActivity;
import com.lanraren.genesync.storage.patient.Result;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The nutrient food planner: by date from the home card, custom foods, a weekday's meal plan. */
@RunWith(RobolectricTestRunner.class)
public class PlannerTest extends DnaTest {

    /**
     * OTHER_DAY is derived from TODAY: on a Monday it is Tuesday, and on any other day it is
     * yesterday. For example, on a Wednesday it is Tuesday, so it always falls in the same
     * Monday-started week.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /** Another day of this week, which the week calendar shows beside today. */
    private static final LocalDate OTHER_DAY = TODAY.getDayOfWeek().getValue() == 1 ? TODAY.plusDays(1) : TODAY.minusDays(1);

    @Test
    public void homeCardOpensThePlannerByDateAndFavouritesFillADay() throws Exception {
        Result patient = dnaPatient("Paula");
        // Foods 101 and 103 become favourites and appear below as Salmon and Spinach.
        favourites(patient, "101", "103");
        plan(patient, TODAY, "1", "101", "102", "103");
        DashboardActivity dashboard = dashboard();
        View card = dashboard.findViewById(R.id.linearLayout_food_planner);
        // A visible, clickable card means the home screen has loaded for a DNA-ready patient.
        waitFor("the planner card of a DNA-ready patient", () -> card.getVisibility() == View.VISIBLE && card.isClickable());
        card.performClick();
        ActivityController<FoodPlannerActivity> controller = open(dashboard, FoodPlannerActivity.class);
        FoodPlannerActivity planner = controller.get();
        RecyclerView breakfast = planner.findViewById(R.id.rcvBreakfast);
        // The breakfast rows keep the order in which the foods were planned.
        waitFor("today's breakfast", () -> names(breakfast).equals(List.of("Salmon", "Eggs", "Spinach")));
        // rows past the screen's bottom are laid out too, to be scrolled to
        waitFor("all breakfast rows laid out", () -> breakfast.getChildCount() == 3);

        // tagged compares tags with equals, and a Joda DateTime is equal only with the same
        // instant and chronology. The tag built here must therefore be the start of that day in
        // the default zone, just as the calendar builds it.
        tagged(planner.findViewById(R.id.weekCalendar), new DateTime(OTHER_DAY.toString()).withTimeAtStartOfDay()).performClick();
        waitFor("the other day's empty breakfast", () -> planner.findViewById(R.id.txt_no_breakfast).getVisibility() == View.VISIBLE);

        // The breakfast add button opens the favourites with the date currently chosen on the
        // calendar.
        planner.findViewById(R.id.imgAddBrkfst).performClick();
        AddedFavoriteNutrientActivity favourites = open(planner, AddedFavoriteNutrientActivity.class).get();
        // The date passed along is the calendar's chosen day, not today.
        assertEquals(OTHER_DAY.toString(), favourites.getIntent().getStringExtra("date"));
        ListView lowSection = favourites.findViewById(R.id.list_1_2_days);
        waitFor("the favourites", () -> names(lowSection).equals(List.of("Salmon", "Spinach")));
        tick(lowSection, "Spinach");
        // btn_add_food saves the ticked foods into the chosen day's meal, and the screen closes
        // once the save is answered.
        favourites.findViewById(R.id.btn_add_food).performClick();
        waitFor("saved", favourites::isFinishing);
        assertEquals("Food planner updated", ShadowToast.getTextOfLatestToast());

        // After the resume, the planner is still on OTHER_DAY and shows the newly saved breakfast.
        controller.pause().resume();
        waitFor("the other day's breakfast", () -> names(planner.findViewById(R.id.rcvBreakfast)).equals(List.of("Spinach")));
    }

    @Test
    public void customFoodGoesToTheChosenMeal() throws Exception {
        dnaPatient("Carla");
        // The planner is built directly, without the dashboard, because dnaPatient has already
        // stored the login that the planner's requests use.
        ActivityController<FoodPlannerActivity> controller = Robolectric.buildActivity(FoodPlannerActivity.class).setup();
        FoodPlannerActivity planner = controller.get();
        // An empty-lunch label shows that the day's load has finished before the menu is used.
        waitFor("the empty lunch", () -> planner.findViewById(R.id.txt_no_lunch).getVisibility() == View.VISIBLE);
        shadowOf(planner).clickMenuItem(R.id.action_add);
        AddCustomFoodActivity custom = open(planner, AddCustomFoodActivity.class).get();

        // With no name entered, the screen only shows a toast and stays open.
        custom.findViewById(R.id.btn_add_food).performClick();
        assertEquals("Please enter food name", ShadowToast.getTextOfLatestToast());

        type(custom, R.id.edt_food_name, "Grandma's soup");
        // Tapping the lunch label picks the meal the custom food is saved to.
        click(custom, R.id.txt_lunch);
        click(custom, R.id.btn_add_food);
        waitFor("added", custom::isFinishing);
        assertEquals("Custom food added to your planner", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        waitFor("the lunch", () -> names(planner.findViewById(R.id.rcvLunch)).equals(List.of("Grandma's soup")));
        // Breakfast still being empty shows that the food went only to the chosen meal.
        assertEquals(View.VISIBLE, planner.findViewById(R.id.txt_no_breakfast).getVisibility());
    }

    @Test
    public void weekdayPlanAddsFavouritesOnThePlannersDateAndDeletes() throws Exception {
        Result patient = dnaPatient("Wanda");
        // Foods 101 and 113 become favourites and appear below as Salmon and Oats.
        favourites(patient, "101", "113");
        // Salmon is planned for today's lunch, so the meal plan and the favourites have a planned
        // food to show.
        plan(patient, TODAY, "2", "101");
        ActivityController<FoodPlannerActivity> plannerController = Robolectric.buildActivity(FoodPlannerActivity.class).setup();
        FoodPlannerActivity planner = plannerController.get();
        waitFor("today's lunch", () -> names(planner.findViewById(R.id.rcvLunch)).equals(List.of("Salmon")));
        ViewPager pager = planner.findViewById(R.id.viewpager);
        // The add button in the pager's first child view opens the meal plan for a weekday.
        pager.getChildAt(0).findViewById(R.id.img_add).performClick();
        ActivityController<MealWiseFoodPlannerActivity> controller = open(planner, MealWiseFoodPlannerActivity.class);
        MealWiseFoodPlannerActivity mealPlan = controller.get();
        ListView list = mealPlan.findViewById(R.id.list_added_food);
        // The meal plan opens on breakfast, for which nothing is planned.
        waitFor("no breakfast", () -> mealPlan.findViewById(R.id.lyt_no_food).getVisibility() == View.VISIBLE);
        // the day's answers may still be arriving and redraw the first meal: tap lunch until it shows
        waitFor("the lunch plan", () -> {
            // Lunch is tapped again on every poll, so a late answer that redraws the first meal
            // cannot leave the check looking at breakfast.
            click(mealPlan, R.id.txt_lunch);
            return names(list).equals(List.of("Salmon"));
        });
        // isShown is true only if the view and all of its ancestors are visible.
        assertFalse("the empty-meal prompt hides over a filled list", mealPlan.findViewById(R.id.btn_add_food).isShown());

        click(mealPlan, R.id.txt_add_more);
        AddedFavoriteNutrientActivity favourites = open(mealPlan, AddedFavoriteNutrientActivity.class).get();
        // The favourites get the planner's date, which is today here, rather than a date worked
        // out from the weekday.
        assertEquals(TODAY.toString(), favourites.getIntent().getStringExtra("date"));
        ListView lowSection = favourites.findViewById(R.id.list_1_2_days);
        waitFor("the favourites", () -> names(lowSection).equals(List.of("Salmon", "Oats")));
        assertTrue("the planned food starts ticked in its section", ticked(favourites.findViewById(R.id.list_nutrient), "Salmon"));
        // A planned food is ticked in the full list but not in the section list, so ticking has to
        // be checked list by list.
        assertFalse(ticked(lowSection, "Salmon"));
        tick(lowSection, "Oats");
        favourites.findViewById(R.id.btn_add_food).performClick();
        waitFor("saved", favourites::isFinishing);

        // The meal plan is resumed first, then the planner. Each then shows Oats added on the
        // planner's date.
        controller.pause().resume();
        waitFor("the lunch plan", () -> names(list).equals(List.of("Salmon", "Oats")));
        plannerController.pause().resume();
        waitFor("the planner's date", () -> names(planner.findViewById(R.id.rcvLunch)).equals(List.of("Salmon", "Oats")));

        // The item long-click listener is called directly with a freshly built first row, which
        // holds Salmon. This raises a confirmation dialog that confirm accepts.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        confirm();
        waitFor("deleted", () -> names(list).equals(List.of("Oats")));
        // The toast confirms that Salmon was taken out of the plan, leaving only Oats.
        assertEquals("Food removed from your planner", ShadowToast.getTextOfLatestToast());
    }
}
