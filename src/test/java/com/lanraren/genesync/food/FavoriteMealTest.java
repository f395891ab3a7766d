/*
 * Robolectric tests for favourite meals. One test saves today's lunch as a named meal from the day
 * log, then opens the saved meals from dinner and logs the meal there. It then deletes one food
 * and the whole meal by long press, after which the empty list closes the screen. The other checks
 * that a meal with no food cannot be saved and that having no meals closes the list at once.
 */
package com.lanraren.genesync.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.newFood.FavoriteMealActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FavoriteMealTest extends FoodTestSupport {

    /**
     * Opens the day log the way the dashboard's food button does.
     */
    static NewFoodHistoryActivity openDayLog() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(dashboard, R.id.log_food);
        return follow(dashboard, NewFoodHistoryActivity.class);
    }

    @Test
    public void saveAMealLogItToAnotherMealAndDeleteIt() throws Exception {
        Result patient = loginPatient("Mia");
        // Two lunch foods, so the saved meal has two children.
        logFood(patient.getPatientId(), TODAY, "2", "chicken breast", 53.4, 6.17, 0);
        logFood(patient.getPatientId(), TODAY, "2", "spinach", 0.86, 0.12, 1.09);
        NewFoodHistoryActivity log = openDayLog();
        click(log, R.id.txt_lunch);
        ListView foods = log.findViewById(R.id.list_added_food);
        waitFor("the lunch", () -> foods.getVisibility() == View.VISIBLE && foods.getAdapter().getCount() == 2);
        // Opens the panel holding the save controls; the yes option is chosen before saving.
        click(log, R.id.img_up_down_dialog);
        click(log, R.id.rdo_btn_yes);
        click(log, R.id.btn_save_favorite_meal);
        idle();
        // The name prompt is the latest dialog; its first input field takes the meal name before
        // the positive button is pressed.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("Power lunch");
        confirm();
        waitFor("the meal saved", () -> toastShown("Meal saved to your GeneSync meals"));

        // Switching to dinner first makes the favourite-meal screen log into dinner, meal "3".
        click(log, R.id.txt_dinner);
        click(log, R.id.btn_favorite_meal);
        FavoriteMealActivity meals = follow(log, FavoriteMealActivity.class);
        ExpandableListView list = meals.findViewById(R.id.expandableList_favorite_meal);
        waitFor("the meals", () -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        View meal = adapter.getGroupView(0, false, null, list);
        assertEquals("Power lunch", ((TextView) meal.findViewById(R.id.txt_meal_name)).getText().toString());
        // The meal type label is expected to read "GENESYNC PERFECT-ACTIVE".
        assertEquals("GENESYNC PERFECT-ACTIVE", ((TextView) meal.findViewById(R.id.txt_meal_type)).getText().toString());

        meal.findViewById(R.id.chk_box).performClick();
        shadowOf(meals).clickMenuItem(R.id.action_save_);
        waitFor("the meal logged", () -> toastShown("Power lunch added to your food log"));
        List<Map<String, Object>> logged = loggedFoods(patient.getPatientId(), TODAY);
        // Two lunch foods plus the meal's two copies give four; the last is spinach, logged to
        // dinner with its protein unchanged.
        assertEquals(4, logged.size());
        assertEquals("3", logged.get(3).get("food_time"));
        assertEquals("0.86", logged.get(3).get("proteins"));

        // a long press on a food deletes it from the meal, on the meal deletes the meal
        list.expandGroup(0);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        confirm();
        waitFor("the food deleted", () -> toastShown("Food deleted from the meal"));
        // One food is left in the meal after the delete.
        waitFor("the reload", () -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirm();
        waitFor("the meal deleted", () -> toastShown("Meal deleted"));
        // Deleting the only meal empties the list, and the screen closes itself.
        waitFor("the empty list closing the screen", meals::isFinishing);
    }

    @Test
    public void aMealWithoutFoodIsNotSavedAndNoMealsCloseTheList() throws Exception {
        // The count is taken before the day log opens, so the wait below sees its load of the day.
        long days = requests("getDnaMaintFoodsNew");
        loginPatient("Max");
        NewFoodHistoryActivity log = openDayLog();
        // The day must be loaded before saving, so the refusal comes from an empty meal and not
        // from data still loading.
        waitForAnswer("the day", "getDnaMaintFoodsNew", days);
        click(log, R.id.img_up_down_dialog);
        click(log, R.id.btn_save_favorite_meal);
        assertTrue(toastShown(log.getString(R.string.str_no_food_in_meal)));

        click(log, R.id.btn_favorite_meal);
        FavoriteMealActivity meals = follow(log, FavoriteMealActivity.class);
        // The patient has no saved meals, so the screen finishes as soon as its list is known.
        waitFor("the empty list closing the screen", meals::isFinishing);
    }
}
