/*
 * Drives a patient's quick-food screens through Robolectric: viewing a day's servings by meal,
 * adding, editing and deleting servings, and creating the patient's own foods. openDay reaches a
 * day from the dashboard's food summary card through the food days list. row reads a text view
 * under a parent, and serve fills in the serving sheet and presses Done. The tests chain these
 * with shared waits, so each step runs only after the previous reply has been shown. Each test
 * logs in a fresh patient, and addQuickFood seeds servings before the day opens.
 */
package com.lanraren.genesync.food;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.food.AddFoodStickyListFragment;
import com.lanraren.genesync.app.food.AddQuickFoodActivity;
import com.lanraren.genesync.app.food.CreateFoodActivity;
import com.lanraren.genesync.app.food.DayFoodLogHistory;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class QuickFoodTest extends FoodTestSupport {

    /** A quick-food patient's day, as the food days list opens it from the home card. */
    static DayFoodLogHistory openDay() {
        // Builds a dashboard through its whole start-up; the summary card is awaited before it is
        // clicked.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor("the home", () -> dashboard.findViewById(R.id.food_intake_summary) != null);
        click(dashboard, R.id.food_intake_summary);
        idle();
        // The summary click swaps the food days list into the main container; the idle above lets
        // that transaction run before the fragment is looked up.
        AddFoodStickyListFragment days = (AddFoodStickyListFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        StickyListHeadersListView list = days.getView().findViewById(R.id.list);
        waitFor("the days", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 0);
        // Inflates the first day's row from the adapter and clicks its comp_layout, which is what
        // opens the day; getWrappedList supplies the inner ListView as the parent.
        list.getAdapter().getView(0, null, list.getWrappedList()).findViewById(R.id.comp_layout).performClick();
        return follow(dashboard, DayFoodLogHistory.class);
    }

    /**
     * Fails with a ClassCastException if the view with this id is not a TextView, and with a
     * NullPointerException if parent has no such view.
     */
    static String row(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Sets the serving sheet's number and unit and presses Done. */
    static void serve(Activity screen, int number, int unit) {
        // The first idle lets the sheet opened by the previous click appear. Passing false to
        // setSelection sets each spinner without animation, and the second idle lets the selection
        // handling run before Done reads the spinners.
        idle();
        ((Spinner) screen.findViewById(R.id.serving_spinner_numbers)).setSelection(number, false);
        ((Spinner) screen.findViewById(R.id.serving_spinner_units)).setSelection(unit, false);
        idle();
        click(screen, R.id.done);
    }

    @Test
    public void aQuickFoodDayShowsItsServingsByMealAndDeletes() throws Exception {
        Result patient = loginPatient("Quinn", "60");
        addQuickFood(patient, "protein", "2", "1", "oz", "Lunch");
        addQuickFood(patient, "fruit", "1", "2", "piece", "Dinner");
        DayFoodLogHistory day = openDay();
        LinearLayout proteins = day.findViewById(R.id.proteins_linear_layout);
        LinearLayout fruits = day.findViewById(R.id.fruits_linear_layout);
        // The protein row arrives only after the day's servings load, so it is awaited; the fruit
        // count is then checked directly.
        waitFor("the servings", () -> proteins.getChildCount() == 1);
        assertEquals("Salmon", row(proteins, R.id.food_name_textview));
        // The seeded protein serving of 1 oz shows under the food's name.
        assertEquals("1 oz", row(proteins, R.id.food_serving));
        assertEquals(1, fruits.getChildCount());
        assertEquals(50, ((DonutProgress) day.findViewById(R.id.food_intake_progress)).getProgress(), 0);

        // Switching to dinner leaves no protein rows, because the protein was logged at lunch; the
        // dinner fruit stays and is deleted next.
        click(day, R.id.dinner_food);
        assertEquals(0, proteins.getChildCount());
        // A long click on the row's inner layout asks for confirmation; the success toast is
        // matched with its leading space.
        fruits.getChildAt(0).findViewById(R.id.comp_layout).performLongClick();
        confirm();
        waitFor("the delete", () -> toastShown(" Food deleted successfully"));
        waitFor("the reload", () -> fruits.getChildCount() == 0);

        // Add opens quick add for the same day, passed as the parcelable selected_day extra, so
        // its date must be today.
        shadowOf(day).clickMenuItem(R.id.action_add);
        AddQuickFoodActivity add = follow(day, AddQuickFoodActivity.class);
        assertEquals(TODAY, ((FoodHistory) add.getIntent().getParcelableExtra("selected_day")).getDate());
    }

    @Test
    public void quickAddEditAndDeleteAServing() throws Exception {
        loginPatient("Quade", "60");
        DayFoodLogHistory day = openDay();
        shadowOf(day).clickMenuItem(R.id.action_add);
        // Counted before quick add starts, so the wait below covers the loads the new screen
        // makes; the wait's description names those three loads.
        long units = requests("getallfoodunits");
        AddQuickFoodActivity add = follow(day, AddQuickFoodActivity.class);
        assertEquals("Today", row(add.findViewById(android.R.id.content), R.id.today_label));
        Spinner proteins = add.findViewById(R.id.spinner_proteins);
        waitForAnswer("the master list, the day and the units", "getallfoodunits", units);
        // Selecting index 0 picks the first food in the master list, Chicken breast, without
        // animation; the idle lets the selection take effect.
        proteins.setSelection(0, false);
        idle();
        assertEquals("Chicken breast", row(add.findViewById(android.R.id.content), R.id.food_name));
        // Number index 2 and unit index 1 are saved as "2 cup", as the row check below shows.
        serve(add, 2, 1);
        ListView logged = add.findViewById(R.id.expandable_listview_proteins);
        waitFor("the serving", () -> logged.getAdapter().getCount() == 1);
        View serving = logged.getAdapter().getView(0, null, logged);
        assertEquals("Chicken breast", row(serving, R.id.food_name_textview));
        assertEquals("2 cup", row(serving, R.id.food_serving));

        // Clicking the logged row reopens the sheet for that serving; number 3 with unit index 0
        // saves as "3 oz". The row is re-inflated from the reloaded adapter each time rather than
        // read from the old view.
        logged.performItemClick(serving, 0, 0);
        serve(add, 3, 0);
        waitFor("the update", () -> toastShown(" Food updated successfully"));
        waitFor("the reload", () -> row(logged.getAdapter().getView(0, null, logged), R.id.food_serving).equals("3 oz"));

        // a fraction picked before the number stays: 1/2, then 3, is three and a half
        logged.performItemClick(serving, 0, 0);
        idle();
        ((Spinner) add.findViewById(R.id.serving_spinner_floatings)).setSelection(2, false);
        serve(add, 3, 0);
        waitFor("the fraction kept", () -> row(logged.getAdapter().getView(0, null, logged), R.id.food_serving).equals("3 1/2 oz"));

        // Calls the long-click listener directly with the row view from before the edits; confirm
        // accepts the delete dialog.
        logged.getOnItemLongClickListener().onItemLongClick(logged, serving, 0, 0);
        confirm();
        waitFor("the delete", () -> logged.getAdapter().getCount() == 0);

        // Dinner shows no proteins, and coming back to lunch still shows none, so the deleted
        // serving is not restored when the meal is switched back.
        click(add, R.id.dinner_food);
        assertEquals(0, logged.getAdapter().getCount());
        // back at lunch, the deleted serving stays gone
        click(add, R.id.lunch_food);
        assertEquals(0, logged.getAdapter().getCount());
    }

    @Test
    public void aServingsEditSheetStartsAtItsServing() throws Exception {
        Result patient = loginPatient("Enno", "60");
        // Seeds a serving with a mixed-number amount, 3 1/2 cup, to check that the edit sheet
        // starts from that amount.
        addQuickFood(patient, "protein", "2", "3 1/2", "cup", "Lunch");
        DayFoodLogHistory day = openDay();
        shadowOf(day).clickMenuItem(R.id.action_add);
        long units = requests("getallfoodunits");
        AddQuickFoodActivity add = follow(day, AddQuickFoodActivity.class);
        waitForAnswer("the master list, the day and the units", "getallfoodunits", units);
        ListView logged = add.findViewById(R.id.expandable_listview_proteins);
        waitFor("the serving", () -> logged.getAdapter().getCount() == 1);
        logged.performItemClick(logged.getAdapter().getView(0, null, logged), 0, 0);
        idle();
        // The sheet's summary shows the stored serving, and Done without changes must save the
        // same "3 1/2 cup" again.
        assertEquals("3 1/2 cup", row(add.getWindow().getDecorView(), R.id.food_serving_unit_textview));
        click(add, R.id.done);
        waitFor("the update", () -> toastShown(" Food updated successfully"));
        waitFor("the reload", () -> row(logged.getAdapter().getView(0, null, logged), R.id.food_serving).equals("3 1/2 cup"));
    }

    @Test
    public void createOwnFoodFromTheDrawerAndFromQuickAdd() throws Exception {
        loginPatient("Olga", "60");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Selects the drawer item on the activity directly, without opening the drawer, which
        // shows the create-food screen in the main container.
        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_create_food));
        idle();
        type(dashboard, R.id.dish_name, "Lentil soup");
        // The save item is passed to the fragment in the main container because that fragment's
        // onOptionsItemSelected handles it.
        dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container)
                .onOptionsItemSelected(new RoboMenuItem(R.id.action_save_));
        waitFor("the food created", () -> toastShown(dashboard.getString(R.string.str_food_add_success)));
        // A successful create clears the name field.
        assertEquals("", row(dashboard.findViewById(android.R.id.content), R.id.dish_name));

        DayFoodLogHistory day = openDay();
        shadowOf(day).clickMenuItem(R.id.action_add);
        AddQuickFoodActivity add = follow(day, AddQuickFoodActivity.class);
        Spinner others = add.findViewById(R.id.spinner_custom_food);
        // The own-foods spinner lists exactly the one food created above.
        waitFor("the own foods", () -> others.getAdapter() != null && others.getAdapter().getCount() == 1);
        assertEquals("Lentil soup", others.getAdapter().getItem(0).toString());

        click(add, R.id.other_food_label);
        CreateFoodActivity create = follow(add, CreateFoodActivity.class);
        // Lowercase "lentil soup" is refused although "Lentil soup" was stored, so the duplicate
        // check ignores case; the refusal echoes the name as typed.
        type(create, R.id.dish_name, "lentil soup");
        shadowOf(create).clickMenuItem(R.id.action_save_);
        waitFor("the refusal", () -> toastShown("lentil soup is already in your foods"));
        // A new name typed into the same screen after the refusal is saved.
        type(create, R.id.dish_name, "Rye bread");
        shadowOf(create).clickMenuItem(R.id.action_save_);
        waitFor("the food created", () -> toastShown(create.getString(R.string.str_food_add_success)));
    }
}
