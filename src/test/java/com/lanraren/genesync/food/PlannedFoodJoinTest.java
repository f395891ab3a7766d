/*
 * Checks end to end that a food logged through the meal-planner suggestions keeps the planner
 * entry's food. The test seeds a genetic report and a one-item planner for today through the
 * backend. It then walks four screens in order: the day log, the suggested recipes, the
 * all-recipes browser, and the score sheet whose add button saves. Each hop waits for asynchronous
 * loading before it touches views. The closing assertions read the saved log straight back from
 * the backend rather than from the UI.
 */
package com.lanraren.genesync.food;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.MealPlanning.SuggestedRecipesActivity;
import com.lanraren.genesync.MealPlanning.ViewAllRecipesActivity;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A food logged for a planned food from the recipe suggestions carries the planner food (the joins into ViewAllRecipesActivity). */
@RunWith(RobolectricTestRunner.class)
public class PlannedFoodJoinTest extends FoodTestSupport {

    @Test
    public void aFoodLoggedForAPlannedFoodNamesThePlannerFood() throws Exception {
        Result patient = loginPatient("Pia");
        String id = patient.getPatientId();
        // Seeds a genetic report for the new patient before any screen opens; none of these values
        // is asserted below.
        post("api/doctors/saveGeneticReport", "{\"patient_id\":\"" + id + "\",\"nutrients\":{\"Vitamin D\":\"LOW\"},"
                + "\"protein_low\":\"20\",\"protein_upper\":\"30\",\"fat_low\":\"20\",\"fat_upper\":\"30\",\"carb_low\":\"40\",\"carb_upper\":\"50\"}");
        // A single planner item, food 101 for today, so the suggestions list below is expected to
        // hold exactly one planned food.
        post("api/patients/saveFoodToPlannerbydate", "{\"patient_id\":\"" + id + "\",\"foodList\":[{\"food_id\":\"101\","
                + "\"scaling\":\"1\",\"tendency\":\"1\",\"selected_tendency\":\"1\"}],\"food_time\":\"1\",\"date\":\"" + TODAY + "\"}");
        NewFoodHistoryActivity log = FavoriteMealTest.openDayLog();
        click(log, R.id.btn_suggested_recipes);
        // A click only records the next activity; waiting until one is recorded lets follow pick
        // it up.
        waitFor("the suggestions", () -> shadowOf(log).peekNextStartedActivity() != null);
        SuggestedRecipesActivity suggestions = follow(log, SuggestedRecipesActivity.class);
        ListView planned = suggestions.findViewById(R.id.expandable_listview_food_planner);
        waitFor("the planned food", () -> planned.getAdapter() != null && planned.getAdapter().getCount() == 1);
        planned.performItemClick(planned.getAdapter().getView(0, null, planned), 0, 0);
        // Counted after the click and before the browser is followed, so the waitForAnswer below
        // is measured against the fetches made before the new screen starts.
        long plans = requests("getFoodPlannerByDayNew");
        ViewAllRecipesActivity browse = follow(suggestions, ViewAllRecipesActivity.class);
        RecyclerView natural = browse.findViewById(R.id.recycler_commomfood);
        waitForAnswer("the meal's planned foods", "getFoodPlannerByDayNew", plans);
        waitFor("the common food", () -> natural.getAdapter() != null && natural.getAdapter().getItemCount() == 1);
        // The browser lists exactly one common food, and clicking its row opens the score sheet as
        // the latest dialog.
        natural.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The add button only becomes visible once the score has loaded, so it is not pressed
        // until then.
        waitFor("the score", () -> sheet.findViewById(R.id.btn_add_to_log).getVisibility() == View.VISIBLE);
        // Idles once more so work queued with the score runs before the add is pressed.
        idle();
        sheet.findViewById(R.id.btn_add_to_log).performClick();
        waitFor("the save", () -> toastShown(browse.getString(R.string.str_new_food_add_success)));

        // Reads today's first logged food from the backend; it must carry the planner's food 101,
        // named salmon, with the planner's scaling and tendency of 1.
        Map<String, Object> logged = loggedFoods(id, TODAY).get(0);
        assertEquals("salmon", logged.get("food_name"));
        assertEquals("101", logged.get("food_id"));
        assertEquals("1", logged.get("scaling"));
        assertEquals("1", logged.get("tendency"));
    }
}
