/*
 * Drives the maintenance home end to end. Each test registers a patient on the backend, posts the
 * logs or clinic changes it needs, logs in through the login screen and then waits for the
 * dashboard to reflect them. Program gates are checked at login: a lapsed subscription blocks the
 * home behind a package dialog, while an ended program, a later start or an inactive status each
 * end in a dialog that logs the patient out. Other tests tap the day and period tabs, the cards
 * and the DNA report prompt, and read a home-screen widget through the HomeScreenWidgets shadow.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.dna_nutrients.AddedFavoriteNutrientActivity;
import com.lanraren.genesync.app.food.AddFoodStickyListFragment;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.app.overdue.Overdue;
import com.lanraren.genesync.app.profile.AvatarSelection;
import com.lanraren.genesync.app.water.AddWaterStickyListFragment;
import com.lanraren.genesync.app.weight.AddWeightFragment;
import com.lanraren.genesync.app.workout.AddWorkoutActivity;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.MyWidgetProvider;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The maintenance home: its load chain and program gates, tabs, cards and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeTestSupport {

    /**
     * Logs one food with food_time 1, the flag the breakfast card carries below, for the given
     * day: 30 protein, 10 fat, 40 carbs, 370 calories and a genetic score of 12. Several
     * assertions are derived from these numbers.
     */
    private void logEggsAt(String day) throws Exception {
        postFor("api/patients/new_saveMaintFood", "food_name", "Eggs", "food_time", "1", "date", day,
                "proteins", "30", "fats", "10", "carbs", "40", "calories", "370", "geneticscore", "12");
    }

    /** The login screen opened after the patient's login was cleared. */
    private static void assertLoggedOut(DashboardActivity dashboard) {
        // Expects the next started screen to be LoginActivity, then checks that the stored login
        // was cleared.
        follow(dashboard, LoginActivity.class);
        assertFalse(new SharePreferenceManager<Result>(dashboard).isUserLogin());
    }

    @Test
    public void homeShowsTheDayFromTheLogs() throws Exception {
        registerNewPatient("Hana");
        logEggsAt(date(0));
        postFor("api/patients/maint_addwater", "daily_date", date(0), "water_qty", "100", "time", "08:00:00");
        // Posts one unread coach message, which the drawer badge counts below.
        postFor("api/doctors/sendNotification", "title", "Tip", "message", "Drink water");
        DashboardActivity dashboard = logIn();
        waitForHome(dashboard);
        // The asserted percentages fit shares of calories at 4 per unit of protein and carbs and 9
        // per unit of fat. Here 120 and 90 of 370 round to 32% and 24%, and carbs take the 44%
        // remainder rather than their own 43%.
        waitFor("the macros", () -> text(dashboard, R.id.txt_proteins_per).equals("32%"));
        assertEquals("3", text(dashboard, R.id.positive_points));
        assertEquals("4", text(dashboard, R.id.negative_points));
        assertEquals("+1", text(dashboard, R.id.food_intake_summary_point_text));
        assertEquals("+1", text(dashboard, R.id.breakfast_point_text));
        assertEquals("-1", text(dashboard, R.id.lunch_point_text));
        assertEquals("+1", text(dashboard, R.id.water_point_text));
        assertEquals("70 lbs.", text(dashboard, R.id.txt_current_weight));
        // The micronutrient figure equals the logged genetic score of 12, and the calories equal
        // the logged 370.
        assertEquals("12", text(dashboard, R.id.txt_todaysmicronutrientValue));
        assertEquals("370", text(dashboard, R.id.txt_calories));
        assertEquals("EFFICIENT", text(dashboard, R.id.txt_meal_rating));
        TextView badge = (TextView) ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_notifications).getActionView();
        waitFor("the notification count", () -> badge.getText().toString().equals("1"));
        assertTrue(dashboard.findViewById(R.id.breakfast_cardView).isClickable());
    }

    @Test
    public void aLapsedSubscriptionAsksToResubscribeBeforeTheHomeLoads() throws Exception {
        registerNewPatient("Ivo");
        // Remembers how many requests the backend has logged so far, so the check at the end
        // covers only requests made after this point.
        int before = backend.log().size();
        // An end date of yesterday with recurring_payment 0 makes the app offer the packages
        // dialog instead of loading the home.
        postFor("api/doctors/updateProgram", "end_date", date(-1), "recurring_payment", "0");
        DashboardActivity dashboard = logIn();
        waitFor("the package dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lyt_pkg_1) != null);
        Dialog packages = ShadowDialog.getLatestDialog();
        // The package dialog cannot be dismissed, so the home stays blocked until a package is
        // chosen.
        assertFalse(shadowOf(packages).isCancelable());
        assertEquals("$19.99", ((TextView) packages.findViewById(R.id.txt_pkg1_price)).getText().toString());
        // Chooses the second package and submits it; the confirmation dialog's positive button
        // then attempts the purchase.
        packages.findViewById(R.id.lyt_pkg_2).performClick();
        packages.findViewById(R.id.btn_submit_pkg).performClick();
        waitFor("the confirmation", () -> dialogSaying("subscribed for this package") != null);
        press(dialogSaying("subscribed for this package"), DialogInterface.BUTTON_POSITIVE);
        // the stand-in takes no card payment, so the subscription is not renewed
        waitFor("the refusal", () -> dashboard.getString(R.string.str_get_sub_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The points stay empty and no maint_new_dashboard request succeeded, so the home never
        // loaded.
        assertEquals("", text(dashboard, R.id.positive_points));
        // Locks the log while reading the entries recorded since before.
        synchronized (backend.log()) {
            assertFalse(backend.log().subList(before, backend.log().size()).contains("POST /api/patients/maint_new_dashboard -> 200"));
        }
    }

    @Test
    public void anEndedProgramOrAnInactivePatientIsLoggedOut() throws Exception {
        registerNewPatient("Jon");
        // An end date of yesterday without the recurring_payment field brings the
        // could-not-be-renewed message, not the package dialog seen when recurring_payment is 0.
        postFor("api/doctors/updateProgram", "end_date", date(-1));
        DashboardActivity dashboard = logIn();
        waitFor("the expiry message", () -> dialogSaying("could not be renewed") != null);
        press(dialogSaying("could not be renewed"), DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(dashboard);

        registerNewPatient("Kai");
        // A status_id of 2 brings the changed-to-inactive message.
        postFor("api/doctors/updateProgram", "status_id", "2");
        DashboardActivity second = logIn();
        waitFor("the inactive message", () -> dialogSaying("changed to inactive") != null);
        press(dialogSaying("changed to inactive"), DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(second);
    }

    @Test
    public void aRenewedProgramThatStartsLaterLogsOutUntilThen() throws Exception {
        registerNewPatient("Lea");
        // A program that starts in three days and runs thirty days logs the patient out, with its
        // start date in the message.
        postFor("api/doctors/updateProgram", "start_date", date(3), "end_date", date(33));
        DashboardActivity dashboard = logIn();
        waitFor("the renewal message", () -> dialogSaying("will start on " + date(3)) != null);
        // Matches on the shorter phrase, since the wait above already checked the date.
        press(dialogSaying("will start on"), DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(dashboard);
    }

    @Test
    public void theTabsSwitchTheDayAndThePeriod() throws Exception {
        registerNewPatient("Mia");
        logEggsAt(date(0));
        // The data set up here: today has Eggs at food_time 1 (370 calories, score 12), and
        // yesterday has Rice at food_time 2 (200 calories, score 4).
        postFor("api/patients/new_saveMaintFood", "food_name", "Rice", "food_time", "2", "date", date(-1),
                "proteins", "5", "fats", "0", "carbs", "45", "calories", "200", "geneticscore", "4");
        DashboardActivity dashboard = logIn();
        waitForHome(dashboard);
        waitFor("today's macros", () -> text(dashboard, R.id.txt_carbs_per).equals("44%"));
        tap(dashboard, R.id.txt_yesterday);
        // Yesterday has only the Rice, whose 45 carbs are 180 of its 200 calories, or 90%.
        waitFor("yesterday's macros", () -> text(dashboard, R.id.txt_carbs_per).equals("90%"));
        waitFor("yesterday's rating", () -> text(dashboard, R.id.txt_meal_rating).equals("COMFORT"));
        tap(dashboard, R.id.txt_todays);
        waitFor("today's macros again", () -> text(dashboard, R.id.txt_carbs_per).equals("44%"));
        waitFor("today's rating again", () -> text(dashboard, R.id.txt_meal_rating).equals("EFFICIENT"));
        tap(dashboard, R.id.txt_this_week);
        // The week sums both days: protein 140, fat 90 and carbs 340 of 570 calories. Protein and
        // fat round to 25% and 16%, which leaves 59% for carbs.
        waitFor("the week's macros", () -> text(dashboard, R.id.txt_carbs_per).equals("59%"));
        tap(dashboard, R.id.txt_last_7DaysmicronutrientScore);
        // The week's score is 12 + 4 and its calories are 370 + 200.
        waitFor("the week's score", () -> text(dashboard, R.id.txt_todaysmicronutrientValue).equals("16"));
        assertEquals("570", text(dashboard, R.id.txt_calories));
        tap(dashboard, R.id.txt_yesterdaysmicronutrientScore);
        // Switching back to yesterday's score shows the Rice's 4 alone.
        waitFor("yesterday's score", () -> text(dashboard, R.id.txt_todaysmicronutrientValue).equals("4"));
    }

    @Test
    public void theCardsOpenTheirScreens() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Noa");
        waitForHome(dashboard);
        waitFor("the cards", () -> dashboard.findViewById(R.id.breakfast_cardView).isClickable());
        // Meal flags "1" to "3" pair with the breakfast, lunch and dinner cards, matching the
        // food_time values the other tests log.
        String[] meals = {"1", "2", "3"};
        int[] mealCards = {R.id.breakfast_cardView, R.id.lunch_cardView, R.id.dinner_cardView};
        for (int i = 0; i < meals.length; i++) {
            tap(dashboard, mealCards[i]);
            // Each meal card starts NewFoodHistoryActivity with a FoodHistory for today whose flag
            // names the meal.
            Intent day = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(NewFoodHistoryActivity.class.getName(), day.getComponent().getClassName());
            FoodHistory selected = day.getExtras().getParcelable("selected_day");
            assertEquals(date(0), selected.getDate());
            assertEquals(meals[i], selected.getFlag());
        }
        int[] cards = {R.id.exercise, R.id.goal_avatar, R.id.today_weight_avatar_bottom_overdue};
        Class<?>[] screens = {AddWorkoutActivity.class, AvatarSelection.class, Overdue.class};
        for (int i = 0; i < cards.length; i++) {
            // Looks the id up inside main_parent only, so the view clicked is the one in the
            // home's own layout.
            dashboard.findViewById(R.id.main_parent).findViewById(cards[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        int[] fragmentCards = {R.id.weight_cardView, R.id.water_cardView, R.id.snacking_meals_cardView,
                R.id.desert_cardView, R.id.carbs_cardView, R.id.food_intake_summary};
        Class<?>[] fragments = {AddWeightFragment.class, AddWaterStickyListFragment.class, AddFoodStickyListFragment.class,
                AddFoodStickyListFragment.class, AddFoodStickyListFragment.class, AddFoodStickyListFragment.class};
        // These cards swap a fragment into main_container instead of starting an activity. Each
        // fragment is popped again, and the home is awaited before the next card is tapped.
        for (int i = 0; i < fragmentCards.length; i++) {
            tap(dashboard, fragmentCards[i]);
            assertEquals(fragments[i], shownFragment(dashboard).getClass());
            settle();
            dashboard.getSupportFragmentManager().popBackStackImmediate();
            waitFor("the home again", () -> dashboard.findViewById(R.id.breakfast_cardView) != null
                    && dashboard.findViewById(R.id.breakfast_cardView).isClickable());
        }
    }

    @Test
    @Config(shadows = HomeScreenWidgets.class)
    public void theHomeScreenWidgetShowsTodaysMacros() throws Exception {
        registerNewPatient("Oli");
        logEggsAt(date(0));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget is created before login, so the home's update for the provider finds its id.
        int widget = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_layout);
        DashboardActivity dashboard = logIn();
        waitForHome(dashboard);
        waitFor("the widget", () -> "32%".equals(((TextView) widgets.getViewFor(widget).findViewById(R.id.txt_proteins_per)).getText().toString()));
        View view = widgets.getViewFor(widget);
        assertEquals("24%", ((TextView) view.findViewById(R.id.txt_fats_per)).getText().toString());
        assertEquals("44%", ((TextView) view.findViewById(R.id.txt_carbs_per)).getText().toString());
        // The carbs bar shows the same 44 as the percentage text.
        assertEquals(44, ((ProgressBar) view.findViewById(R.id.progress_bar_carbs)).getProgress());
    }

    @Test
    public void aReadyDnaReportOpensTheDnaItemsAndAsksForFavourites() throws Exception {
        registerNewPatient("Pat");
        // A saved genetic report supplies macro ranges; the protein range of 30 to 40 is shown as
        // 30-40%.
        postFor("api/doctors/saveGeneticReport", "protein_low", "30", "protein_upper", "40", "fat_low", "20",
                "fat_upper", "25", "carb_low", "35", "carb_upper", "45");
        DashboardActivity dashboard = logIn();
        waitForHome(dashboard);
        assertEquals("30-40%", text(dashboard, R.id.txt_protein_value));
        // With the report in place, the food planner appears along with the drawer's
        // favourite-food and nutrient-report entries.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.linearLayout_food_planner).getVisibility());
        Menu drawer = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        assertTrue(drawer.findItem(R.id.favorite_food).isVisible());
        assertTrue(drawer.findItem(R.id.nutrient_report).isVisible());
        // no favourite foods yet: the home asks for them
        press(dialogSaying("Your DNA Report is ready!"), DialogInterface.BUTTON_POSITIVE);
        Intent favourites = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AddedFavoriteNutrientActivity.class.getName(), favourites.getComponent().getClassName());
        assertEquals("from_dashboard", favourites.getStringExtra("flag"));
    }
}
