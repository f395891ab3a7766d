/*
 * Robolectric tests for the food search screen as the day food log opens it for today's breakfast.
 * They cover four flows: searching and reading the result lists, opening a food's detail sheet and
 * waiting for its score, logging a serving, and the refusals for a zero serving, a query with no
 * match and a wrong app key. Each test logs a patient in first and reads saved foods back from the
 * backend's day endpoint, so each assertion checks what was stored and not only what the screen
 * shows.
 */
package com.lanraren.genesync.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.newFood.AddFoodActivity;
import com.lanraren.genesync.app.newFood.FDARecommendationActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddFoodTest extends FoodTestSupport {

    /** The search screen as the day food log opens it, for today's breakfast. */
    static AddFoodActivity openSearch() {
        // setup() drives the dashboard through create, start and resume, so its click handlers are
        // wired before the tap below.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(dashboard, R.id.log_food);
        NewFoodHistoryActivity log = follow(dashboard, NewFoodHistoryActivity.class);
        // The day log opens on breakfast, so the search screen started from its add button logs
        // into meal "1", as the first test checks on the saved food.
        click(log, R.id.btn_add_food);
        return follow(log, AddFoodActivity.class);
    }

    static void search(AddFoodActivity screen, String text) {
        // Typing alone does not search; the search icon tap below sends the query.
        type(screen, R.id.edt_search_food, text);
        click(screen, R.id.img_Search);
    }

    /** Taps a common food of the results and waits for its details and score. */
    static Dialog openCommonFood(AddFoodActivity screen, int position) {
        ListView common = screen.findViewById(R.id.expandable_listview_common_food);
        // The result lists fill after the backend answers, so the row is tapped only once the
        // common-food section is shown.
        waitFor("common foods", () -> screen.findViewById(R.id.lyt_common_food).getVisibility() == View.VISIBLE);
        // The row's own view is passed with its position as both position and id, as a real tap on
        // that row would.
        common.performItemClick(common.getAdapter().getView(position, null, common), position, position);
        // The detail sheet is the dialog opened last, taken right after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The add button only becomes visible once the sheet has its score, so every later check
        // on the sheet sees the score filled in.
        waitFor("the score", () -> sheet.findViewById(R.id.btn_add_to_log).getVisibility() == View.VISIBLE);
        return sheet;
    }

    @Test
    public void searchAFoodSeeItsScoreAndLogIt() throws Exception {
        Result patient = loginPatient("Sam");
        AddFoodActivity screen = openSearch();
        search(screen, "apple");
        ListView common = screen.findViewById(R.id.expandable_listview_common_food);
        ListView branded = screen.findViewById(R.id.expandable_listview_branded_food);
        // Waits for the branded section; the counts then expect two common matches and one branded
        // match for this query.
        waitFor("results", () -> screen.findViewById(R.id.lyt_branded_food).getVisibility() == View.VISIBLE);
        assertEquals(2, common.getAdapter().getCount());
        assertEquals(1, branded.getAdapter().getCount());

        Dialog sheet = openCommonFood(screen, 0);
        assertEquals("apple", ((TextView) sheet.findViewById(R.id.txt_food_name)).getText().toString());
        // fibre (medium) 10, calcium, iron, potassium (low) 3 each, sodium (low) 5, magnesium, vitamin A 1, vitamin C 2
        assertEquals("28 PTS", ((TextView) sheet.findViewById(R.id.txt_food_score)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.txt_fda_limitations).getVisibility());
        ListView limited = sheet.findViewById(R.id.list_fda_limitations);
        assertEquals("5 PTS", ((TextView) limited.getAdapter().getView(0, null, limited).findViewById(R.id.txt_score)).getText().toString());
        // Runs the main looper's queued tasks before typing, so the quantity is entered on a
        // settled sheet.
        idle();
        ((EditText) sheet.findViewById(R.id.edt_serving_qty)).setText("2");
        sheet.findViewById(R.id.btn_add_to_log).performClick();
        // Saving is asynchronous; the success toast marks its end, after which the sheet must have
        // closed.
        waitFor("the save", () -> toastShown(screen.getString(R.string.str_new_food_add_success)));
        assertFalse(sheet.isShowing());

        List<Map<String, Object>> logged = loggedFoods(patient.getPatientId(), TODAY);
        assertEquals(1, logged.size());
        assertEquals("apple", logged.get(0).get("food_name"));
        // Meal "1" is breakfast, the meal the search screen was opened for.
        assertEquals("1", logged.get(0).get("food_time"));
        assertEquals("0.94", logged.get(0).get("proteins"));
        // The stored score is the sheet's 28 unchanged, although two servings were logged.
        assertEquals("28", logged.get(0).get("geneticscore"));
    }

    @Test
    public void theScoreRulesOpenFromTheFoodSheet() throws Exception {
        loginPatient("Rita");
        AddFoodActivity screen = openSearch();
        search(screen, "egg");
        Dialog sheet = openCommonFood(screen, 0);
        // The recommendation button on the food sheet starts the rules screen from the search
        // screen.
        sheet.findViewById(R.id.btn_fda_recommendation).performClick();
        FDARecommendationActivity rules = follow(screen, FDARecommendationActivity.class);
        ExpandableListView encouraged = rules.findViewById(R.id.expandableList_fda_recommended_nutrients);
        ExpandableListView limited = rules.findViewById(R.id.expandableList_fda_recommended_limitations);
        // Five encouraged nutrient groups and three limited ones; the child rows carry the points
        // for low or medium content.
        assertEquals(5, encouraged.getExpandableListAdapter().getGroupCount());
        assertEquals("Dietary Fiber", encouraged.getExpandableListAdapter().getGroup(0));
        View fibre = encouraged.getExpandableListAdapter().getChildView(0, 0, true, null, encouraged);
        assertEquals("-5 PTS", ((TextView) fibre.findViewById(R.id.txt_low_content_pts)).getText().toString());
        assertEquals(3, limited.getExpandableListAdapter().getGroupCount());
        View sodium = limited.getExpandableListAdapter().getChildView(1, 0, true, null, limited);
        assertEquals("-10 PTS", ((TextView) sodium.findViewById(R.id.txt_medium_content_pts)).getText().toString());
        // The last group of each list (index 4 and index 2) is expected to be expanded when the
        // screen opens.
        assertTrue(encouraged.isGroupExpanded(4) && limited.isGroupExpanded(2));
    }

    @Test
    public void aPlannedFoodIsLoggedWithItsPlannerFoodAndScoredByTheDnaReport() throws Exception {
        Result patient = loginPatient("Gina");
        String id = patient.getPatientId();
        // The DNA report marks two nutrients as low for this patient before any food is scored
        // against it.
        post("api/doctors/saveGeneticReport", "{\"patient_id\":\"" + id + "\",\"nutrients\":{\"Vitamin D\":\"LOW\","
                + "\"Selenium\":\"BELOW AVERAGE\"},\"protein_low\":\"20\",\"protein_upper\":\"30\",\"fat_low\":\"20\","
                + "\"fat_upper\":\"30\",\"carb_low\":\"40\",\"carb_upper\":\"50\"}");
        // Food 101 is planned for breakfast today with scaling and tendency "1", so the breakfast
        // search screen lists it under suggested foods.
        post("api/patients/saveFoodToPlannerbydate", "{\"patient_id\":\"" + id + "\",\"foodList\":[{\"food_id\":\"101\","
                + "\"scaling\":\"1\",\"tendency\":\"1\",\"selected_tendency\":\"1\"}],\"food_time\":\"1\",\"date\":\"" + TODAY + "\"}");
        AddFoodActivity screen = openSearch();
        ListView suggested = screen.findViewById(R.id.expandable_listview_suggested_food);
        waitFor("the planned food", () -> screen.findViewById(R.id.lyt_suggested_food).getVisibility() == View.VISIBLE);
        // Tapping the planned food fills the common-food list; its first row is the food whose
        // sheet is checked below.
        suggested.performItemClick(suggested.getAdapter().getView(0, null, suggested), 0, 0);
        Dialog sheet = openCommonFood(screen, 0);
        assertEquals("salmon", ((TextView) sheet.findViewById(R.id.txt_food_name)).getText().toString());
        // potassium 6, sodium 5, selenium (high, below average) 6, vitamin D 9, vitamin B-12 3, saturated fat -10
        assertEquals("19 PTS", ((TextView) sheet.findViewById(R.id.txt_food_score)).getText().toString());
        ListView low = sheet.findViewById(R.id.list_my_low_nutrients);
        // The sheet's list of the patient's low nutrients holds one row for this food.
        assertEquals(1, low.getAdapter().getCount());
        sheet.findViewById(R.id.btn_add_to_log).performClick();
        waitFor("the save", () -> toastShown(screen.getString(R.string.str_new_food_add_success)));

        Map<String, Object> logged = loggedFoods(id, TODAY).get(0);
        assertEquals("salmon", logged.get("food_name"));
        // The saved entry keeps the planner's food id, scaling and tendency, not only the name.
        assertEquals("101", logged.get("food_id"));
        assertEquals("1", logged.get("scaling"));
        assertEquals("1", logged.get("tendency"));
    }

    @Test
    public void aZeroServingIsRefusedAndNothingIsLogged() throws Exception {
        Result patient = loginPatient("Zoe");
        AddFoodActivity screen = openSearch();
        search(screen, "banana");
        Dialog sheet = openCommonFood(screen, 0);
        // Settles the sheet before the zero quantity is typed, as in the first test.
        idle();
        ((EditText) sheet.findViewById(R.id.edt_serving_qty)).setText("0");
        sheet.findViewById(R.id.btn_add_to_log).performClick();
        // The refusal toast is checked at once, without waiting: validation runs inside the click,
        // before any request.
        assertTrue(toastShown(screen.getString(R.string.str_enter_valid_quantity)));
        assertTrue(sheet.isShowing());
        // Nothing reached the backend, so the day has no foods.
        assertTrue(loggedFoods(patient.getPatientId(), TODAY).isEmpty());
    }

    @Test
    public void noMatchShowsNoResultsAndAWrongKeyIsRefused() throws Exception {
        loginPatient("Nia");
        AddFoodActivity screen = openSearch();
        // Counts earlier search requests so the wait below sees this query's answer and not an
        // older one.
        long before = requests("search/instant");
        search(screen, "zzz");
        waitFor("the answer", () -> requests("search/instant") > before);
        // Lets the answer's handling finish on the main thread before the sections' visibility is
        // read.
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.lyt_common_food).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lyt_branded_food).getVisibility());

        // A wrong app key is stored for the app, so the next search reaches the backend and is
        // refused there.
        Utils.setXAppKey(RuntimeEnvironment.getApplication(), "not-the-key");
        search(screen, "apple");
        // The toast repeats the backend's message exactly as given, leading space included.
        waitFor("the refusal", () -> toastShown(" unauthorized: unknown x-app-id or x-app-key"));
        assertEquals(View.GONE, screen.findViewById(R.id.lyt_common_food).getVisibility());
    }
}
