/*
 * Robolectric tests of meal planning reached from the dashboard's food log: suggested recipes for
 * a planned meal, the DNA report prompt and the overeating warning. They also cover browsing and
 * searching recipes, grocery products and common foods, the recipe and food detail screens, and
 * the barcode scanner. Each test logs in a 160 lbs. patient through MealsAppTest and seeds what it
 * needs through the API: a DNA report, a plan or food already eaten. It then walks the screens by
 * following each started intent and waits on asynchronous replies with waitFor. The private
 * helpers at the end hold the shared path: log in, plan, open the food log, open the suggestions.
 */
package com.lanraren.genesync.meals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanraren.genesync.MealPlanning.AddRecipesActivity;
import com.lanraren.genesync.MealPlanning.RecipeDetailsActivity;
import com.lanraren.genesync.MealPlanning.SuggestedRecipesActivity;
import com.lanraren.genesync.MealPlanning.ViewAllRecipesActivity;
import com.lanraren.genesync.MealPlanning.adapter.RecipeDirectionsAdapter;
import com.lanraren.genesync.MealPlanning.adapter.RecipeIngredientsAdapter;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.dna_nutrients.FoodPlannerActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;

/**
 * Suggested recipes for a meal of the day food log, the food planner from there, browsing and
 * searching recipes and foods, and logging a food or a recipe.
 */
@RunWith(RobolectricTestRunner.class)
public class MealPlanningTest extends MealsAppTest {

    /**
     * A patient of 160 lbs has targets of 180 g protein, 80 g fat and 240 g carbs; with nothing
     * eaten, the parfait (18 / 8 / 24 g) brings each to exactly 10 % of the day: "Consumed".
     */
    @Test
    public void suggestedRecipesForAMealOfTheDayFoodLog() throws Exception {
        SuggestedRecipesActivity suggested = suggestionsForAPlannedBreakfast();
        assertEquals("Breakfast food plan", text(suggested.getWindow().getDecorView(), R.id.txt_foodTime));
        ViewGroup planned = suggested.findViewById(R.id.expandable_listview_food_planner);
        // Two planned foods give two groups in the planner list.
        assertEquals(2, planned.getChildCount());
        RecyclerView cards = suggested.findViewById(R.id.recyclerview_suggested_recipes);
        assertEquals("recipes with greek yogurt or spinach", 6, cards.getAdapter().getItemCount());
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Greek Yogurt Parfait", text(first, R.id.txt_recipeName));
        // Worked: protein target 180 g against the parfait's 18 g is 18 / 180 = 10 %; fat 8 / 80
        // and carbs 24 / 240 are also 10 %, and the card reads Consumed.
        assertEquals("Consumed", text(first, R.id.txt_analysis_result));
        assertEquals("P: 10%", text(first, R.id.txt_total_p));
        View second = cards.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Salmon and Spinach Quinoa Bowl", text(second, R.id.txt_recipeName));
        assertEquals("Daily Rating Result: MAINTENANCE", text(second, R.id.txt_analysis_result));
        assertTrue(shown(suggested, R.id.txt_view_all));
        assertTrue(shown(suggested, R.id.btn_edit_food_planner_based));
    }

    @Test
    public void theFoodPlannerOpensFromTheSuggestions() throws Exception {
        SuggestedRecipesActivity suggested = suggestionsForAPlannedBreakfast();
        click(suggested, R.id.btn_edit_food_planner_based);
        // Only that the edit button starts the planner screen is asserted.
        follow(suggested, FoodPlannerActivity.class);
    }

    /** A DNA report without a plan prompts once, then opens the planner; later the create button shows. */
    @Test
    public void aReadyDnaReportWithoutAPlanPromptsOnceForThePlanner() throws Exception {
        logIn("160");
        dnaReportReady();
        NewFoodHistoryActivity history = follow(dashboardWithFoodLog(), NewFoodHistoryActivity.class);
        SuggestedRecipesActivity suggested = openSuggestions(history);
        // The prompt appears on the first visit, and confirming it leads to the planner.
        confirm(suggested, "Your DNA Report is ready!");
        follow(suggested, FoodPlannerActivity.class);

        // On a second visit no prompt is confirmed; the create button shows instead of edit and no
        // cards are drawn.
        SuggestedRecipesActivity again = openSuggestions(history);
        waitFor("the create button", () -> shown(again, R.id.btn_create_food_planner_based));
        assertFalse(shown(again, R.id.btn_edit_food_planner_based));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerview_suggested_recipes)).getChildCount());
    }

    @Test
    public void withoutADnaReportNothingIsPlannedOrSuggested() throws Exception {
        logIn("160");
        NewFoodHistoryActivity history = follow(dashboardWithFoodLog(), NewFoodHistoryActivity.class);
        // Server log count of recipe searches before opening, compared after to show that none was
        // made.
        long searches = searches();
        SuggestedRecipesActivity suggested = openSuggestions(history);
        waitFor("the suggestions hidden", () -> !shown(suggested, R.id.txt_suggested_recipes_title));
        assertFalse(shown(suggested, R.id.btn_create_food_planner_based));
        assertFalse(shown(suggested, R.id.btn_edit_food_planner_based));
        assertEquals("no recipe search", searches, searches());
        assertEquals(null, ((RecyclerView) suggested.findViewById(R.id.recyclerview_suggested_recipes)).getAdapter());
    }

    /** Past the day's calories, fat and carbs: the warning shows, and the suggestions still come. */
    @Test
    public void overeatingIsWarnedAndSuggestionsStillCome() throws Exception {
        logIn("160");
        dnaReportReady();
        // Plans two foods, then logs a 2600 kcal pizza with 90 g protein, 100 g fat and 300 g
        // carbs.
        plan("1", "107", "103");
        post("api/patients/new_saveMaintFood", "{\"patient_id\":\"" + patientId + "\",\"food_name\":\"pizza\","
                + "\"food_time\":\"2\",\"date\":\"" + TODAY + "\",\"calories\":\"2600\",\"proteins\":\"90\","
                + "\"fats\":\"100\",\"carbs\":\"300\"}");
        NewFoodHistoryActivity history = follow(dashboardWithFoodLog(), NewFoodHistoryActivity.class);
        SuggestedRecipesActivity suggested = openSuggestions(history);
        waitFor("the warning", () -> alertWith(suggested, "You have already consumed extra") != null);
        // Worked: with targets of 2400 kcal, 80 g fat and 240 g carbs, the excess is 2600 - 2400 =
        // 200, 100 - 80 = 20 and 300 - 240 = 60; protein at 90 g stays under 180 g and is not
        // listed.
        assertEquals("You have already consumed extra 200.0kcal of Calories, 20.0g of Fats, 60.0g of Carbs",
                text(alertWith(suggested, "You have already consumed extra").getWindow().getDecorView(), android.R.id.message));
        RecyclerView cards = suggested.findViewById(R.id.recyclerview_suggested_recipes);
        waitFor("the suggestions", () -> cards.getAdapter() != null);
        // The warning does not hold the suggestions back: the same six cards load.
        assertEquals(6, cards.getAdapter().getItemCount());
    }

    @Test
    public void browseAndSearchRecipesGroceryProductsAndCommonFoods() throws Exception {
        ViewAllRecipesActivity all = viewAllForAPlannedSpinachBreakfast();
        RecyclerView main = all.findViewById(R.id.recycler_ViewAllRecipes);
        // Searching for salmon first lists it as a common food in the main list.
        search(all, "salmon");
        waitFor("salmon as a common food", () -> main.getChildCount() > 0 && "salmon".equals(text(main.getChildAt(0), R.id.txt_FoodName)));

        click(all, R.id.txt_recipe);
        // The recipe tab refills the same list with recipe rows, told apart by their
        // txt_recipeName view.
        waitFor("the salmon recipes", () -> main.getChildCount() > 0 && main.getChildAt(0).findViewById(R.id.txt_recipeName) != null);
        assertEquals("two recipes with salmon", 2, main.getAdapter().getItemCount());
        assertEquals("Salmon and Spinach Quinoa Bowl", text(main.getChildAt(0), R.id.txt_recipeName));
        assertEquals("30 Mins", text(main.getChildAt(0), R.id.txt_recipeTime));

        type(all, R.id.edt_search_food, "greek yogurt");
        // The new text is typed without the search action; the product tab then shows a single
        // food style row for it.
        click(all, R.id.txt_product);
        waitFor("the branded yogurt", () -> main.getChildCount() == 1
                && main.getChildAt(0).findViewById(R.id.txt_recipeName) == null);
        assertTrue(text(main.getChildAt(0), R.id.txt_FoodName).contains("Greek Yogurt"));
    }

    @Test
    public void aFoodFoundByTheSearchIsScoredAndLogged() throws Exception {
        ViewAllRecipesActivity all = viewAllForAPlannedSpinachBreakfast();
        RecyclerView main = all.findViewById(R.id.recycler_ViewAllRecipes);
        // The first row is spinach, as the helper asserted; tapping it opens a details dialog.
        main.getChildAt(0).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        View add = details.findViewById(R.id.btn_add_to_log);
        // The add button becomes visible together with the score, so this wait covers the score
        // request.
        waitFor("the score", () -> add.getVisibility() == View.VISIBLE);
        assertEquals("spinach", text(details.getWindow().getDecorView(), R.id.txt_food_name));
        assertTrue(text(details.getWindow().getDecorView(), R.id.txt_food_score).endsWith(" PTS"));
        add.performClick();
        waitFor("the food logged", () -> !details.isShowing());
        assertEquals(all.getString(R.string.str_new_food_add_success), lastToast());
        // Logging spinach takes calories out of the day's 2400 still left.
        assertTrue("the day's calories are used", Double.parseDouble(left().get("maxcalorie")) < 2400);
    }

    /** A recipe card opens the recipe, its details (ingredients and directions) and logs 2 servings. */
    @Test
    public void aSuggestedRecipeIsViewedAndLogged() throws Exception {
        SuggestedRecipesActivity suggested = suggestionsForAPlannedBreakfast();
        RecyclerView cards = suggested.findViewById(R.id.recyclerview_suggested_recipes);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddRecipesActivity recipe = follow(suggested, AddRecipesActivity.class);
        waitFor("the recipe", () -> shown(recipe, R.id.layout_recipes_add_view)
                && text(recipe.getWindow().getDecorView(), R.id.txt_genesyncScore).endsWith(" PTS"));
        assertEquals("Greek Yogurt Parfait", text(recipe.getWindow().getDecorView(), R.id.txt_foodName));
        assertEquals("5 Mins", text(recipe.getWindow().getDecorView(), R.id.txt_recipeTime));
        // One serving of the parfait: 240.0 kcal, formatted as the screen shows it.
        assertEquals("240.0kcal", text(recipe.getWindow().getDecorView(), R.id.txt_cal));

        click(recipe, R.id.btn_view_recipe);
        RecipeDetailsActivity details = follow(recipe, RecipeDetailsActivity.class);
        assertEquals("Greek Yogurt Parfait", text(details.getWindow().getDecorView(), R.id.txt_recipeName));
        TabLayout tabs = details.findViewById(R.id.tabs);
        // Three tabs; index 1 holds the ingredients and index 2, selected next, the directions.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Ingredients", String.valueOf(tabs.getTabAt(1).getText()));
        ViewPager pages = details.findViewById(R.id.viewpager_recipe);
        pages.setCurrentItem(2);
        waitFor("the directions", () -> find(pages, RecipeDirectionsAdapter.class) != null
                && find(pages, RecipeDirectionsAdapter.class).getChildCount() == 2);
        assertEquals("Step 1 :", text(find(pages, RecipeDirectionsAdapter.class).getChildAt(0), R.id.txt_stepsNo));
        assertEquals(4, find(pages, RecipeIngredientsAdapter.class).getAdapter().getItemCount());

        click(recipe, R.id.btn_increase);
        // The + raises the servings to 2, so 2 x 240 = 480; this text carries no decimal part.
        assertEquals("480kcal", text(recipe.getWindow().getDecorView(), R.id.txt_cal));
        click(recipe, R.id.layout_add_recipe);
        waitFor("the recipe logged", recipe::isFinishing);
        assertEquals(recipe.getString(R.string.str_new_food_add_success), lastToast());
        // Worked: 2400 - 480 = 1920 kcal left once the two servings are logged.
        assertEquals("1920.0", left().get("maxcalorie"));
    }

    /** The menu's scanner, from the suggestions: a scanned product is shown and logged. */
    @Test
    public void aScannedProductIsShownAndLoggedFromTheSuggestions() throws Exception {
        SuggestedRecipesActivity suggested = suggestionsForAPlannedBreakfast();
        shadowOf(suggested).clickMenuItem(R.id.action_bar_code);
        com.lanraren.genesync.app.newFood.BarCodeScannerActivity scanner =
                follow(suggested, com.lanraren.genesync.app.newFood.BarCodeScannerActivity.class);
        ((info.androidhive.barcode.BarcodeReader) scanner.getSupportFragmentManager()
                .findFragmentById(R.id.barcode_fragment)).scan("0689544001003");
        // The product screen is started only after the lookup, so the test waits for an intent
        // before following it.
        waitFor("the product screen", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        AddRecipesActivity product = follow(scanner, AddRecipesActivity.class);
        waitFor("the product", () -> shown(product, R.id.layout_add_common_food));
        assertTrue(text(product.getWindow().getDecorView(), R.id.txt_foodName).contains("Greek Yogurt"));
        waitFor("the score", () -> text(product.getWindow().getDecorView(), R.id.txt_genesyncScore).endsWith(" PTS"));
        click(product, R.id.layout_add_common_food);
        waitFor("the product logged", product::isFinishing);
        assertEquals(product.getString(R.string.str_new_food_add_success), lastToast());
    }

    // ---- the way there ----

    /** Suggestions for today's breakfast, planned with the given foods (default greek yogurt and spinach). */
    private SuggestedRecipesActivity suggestionsForAPlannedBreakfast(String... foodIds) throws IOException {
        logIn("160");
        dnaReportReady();
        // With no ids given, the default pair 107 and 103 is planned; the first argument "1" is
        // passed as it is.
        plan("1", foodIds.length > 0 ? foodIds : new String[]{"107", "103"});
        NewFoodHistoryActivity history = follow(dashboardWithFoodLog(), NewFoodHistoryActivity.class);
        SuggestedRecipesActivity suggested = openSuggestions(history);
        RecyclerView cards = suggested.findViewById(R.id.recyclerview_suggested_recipes);
        // More than one child means the cards are drawn, not only that the adapter is set.
        waitFor("the suggested recipes", () -> cards.getAdapter() != null && cards.getChildCount() > 1);
        return suggested;
    }

    /** "View all" from the suggestions for a breakfast of spinach: spinach as a common food. */
    private ViewAllRecipesActivity viewAllForAPlannedSpinachBreakfast() throws IOException {
        SuggestedRecipesActivity suggested = suggestionsForAPlannedBreakfast("103");
        click(suggested, R.id.txt_view_all);
        ViewAllRecipesActivity all = follow(suggested, ViewAllRecipesActivity.class);
        RecyclerView common = all.findViewById(R.id.recycler_commomfood);
        RecyclerView main = all.findViewById(R.id.recycler_ViewAllRecipes);
        // Both lists are filled by searching the planned food; the wait needs each one visible and
        // non-empty.
        waitFor("spinach found by both searches", () -> shown(all, R.id.recycler_commomfood) && common.getChildCount() > 0
                && shown(all, R.id.recycler_ViewAllRecipes) && main.getChildCount() > 0);
        assertEquals("spinach", text(common.getChildAt(0), R.id.txt_FoodName));
        assertEquals("spinach", text(main.getChildAt(0), R.id.txt_FoodName));
        return all;
    }

    /** The dashboard's quick-add food button opens today's breakfast in the day food log. */
    private static Activity dashboardWithFoodLog() {
        Activity dashboard = dashboard();
        click(dashboard, R.id.log_food);
        return dashboard;
    }

    private static SuggestedRecipesActivity openSuggestions(NewFoodHistoryActivity history) {
        click(history, R.id.btn_suggested_recipes);
        // The screen can be started later than the click, so the test waits for an intent before
        // following it.
        waitFor("the suggestions screen", () -> shadowOf(history).peekNextStartedActivity() != null);
        return follow(history, SuggestedRecipesActivity.class);
    }

    private static void search(Activity screen, String text) {
        type(screen, R.id.edt_search_food, text);
        ((EditText) screen.findViewById(R.id.edt_search_food)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The RecyclerView under root whose adapter is of the given class. */
    private static RecyclerView find(View root, Class<?> adapter) {
        // Depth first from root: root itself wins, then its children in order; null when none
        // matches, including a null adapter, since isInstance(null) is false.
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static long searches() {
        // Server log lines naming complexSearch, the recipe search.
        return logged("complexSearch");
    }

    /** What is left of today's macros, as getnutrientvalues answers. */
    @SuppressWarnings("unchecked")
    private Map<String, String> left() throws IOException {
        // Posts the patient and today's date and returns the reply's result map, for example
        // maxcalorie as a string such as "1920.0".
        return (Map<String, String>) post("api/patients/getnutrientvalues",
                "{\"patient_id\":\"" + patientId + "\",\"today_date\":\"" + TODAY + "\"}").get("result");
    }
}
