/*
 * Exercises the dashboard after login: footer contents, every drawer entry and where it leads, the
 * web pages for terms, privacy, guide and the card update, and the quick-add menu. It also covers
 * leaving create food in the middle of a save, and exit and logout. pick and drawer fire drawer
 * items without opening the drawer UI, and the tests read back the started Intent or the fragment
 * now in the main container. getNextStartedActivity removes each started intent from the shadow's
 * queue, so each assertion reads the intent its own action produced. Several checks call the
 * backend with fetch to confirm what the server holds.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.NewScopeMerging.HomeMaintainanceFragment;
import com.lanraren.genesync.NewScopeMerging.shoppingList.ShoppingListActivity;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.WebViewActivity;
import com.lanraren.genesync.app.askAQuestion.ConversationActivity;
import com.lanraren.genesync.app.dnaReports.DNAReportActivity;
import com.lanraren.genesync.app.doc_conversation.DocConversationActivity;
import com.lanraren.genesync.app.food.CreateFoodFragment;
import com.lanraren.genesync.app.library.Library;
import com.lanraren.genesync.app.newFood.BarCodeScannerActivity;
import com.lanraren.genesync.app.newFood.NewFoodHistoryActivity;
import com.lanraren.genesync.app.notifications.NotificationListActivity;
import com.lanraren.genesync.app.profile.ProfileActivity;
import com.lanraren.genesync.app.purchaseHistory.PurchaseHistory;
import com.lanraren.genesync.app.reminder.ReminderFragment;
import com.lanraren.genesync.app.subscription.SubscriptionHistory;
import com.lanraren.genesync.app.updateCard.UpdateCardWebview;
import com.lanraren.genesync.app.water.AddWaterStickyListFragment;
import com.lanraren.genesync.app.weight.AddQuickWeight;
import com.lanraren.genesync.app.workout.AddWorkoutActivity;
import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends HomeTestSupport {

    private static Menu drawer(DashboardActivity dashboard) {
        // The NavigationView's menu; its items can be fired from here without the drawer being
        // open.
        return ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
    }

    /** Picks a drawer item and answers the screen it started. */
    private static Intent pick(DashboardActivity dashboard, int item) {
        // Fires the item as if it were tapped, then idles so any fragment transaction or activity
        // start runs. The result is null when the item only swaps a fragment.
        drawer(dashboard).performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsThePatientAndItsDrawerOpensEveryScreen() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Dana");
        // The footer shows the full name, with the patient id in parentheses on the next line.
        assertEquals("Dana Tester\n(" + patientId() + ")", text(dashboard, R.id.footer_patient_name));
        assertEquals("12.0.0", text(dashboard, R.id.app_version_name));
        ImageView logo = dashboard.findViewById(R.id.img_logo);
        // the logo the stand-in names (images/logo.png), once Picasso has it
        waitWithClock("the clinic's logo", () -> logo.getDrawable() instanceof BitmapDrawable
                && shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.ic_title_logo);
        // The keys the backend returns for the patient must carry the same app id the client
        // reports.
        assertTrue(fetch("api/patients/getkeys", null).contains("\"appid\":\"" + Utils.getXAppId() + "\""));
        assertTrue(shownFragment(dashboard) instanceof HomeMaintainanceFragment);
        // the DNA items wait for the DNA report
        assertFalse(drawer(dashboard).findItem(R.id.favorite_food).isVisible());
        assertFalse(drawer(dashboard).findItem(R.id.nutrient_report).isVisible());

        // Parallel arrays: items[i] must start screens[i], so both must keep the same length and
        // order.
        int[] items = {R.id.nav_library, R.id.nav_dna_report, R.id.nav_shopping_list, R.id.nav_payment, R.id.update_card,
                R.id.profile, R.id.subscription, R.id.nav_notifications, R.id.nav_conversation};
        Class<?>[] screens = {Library.class, DNAReportActivity.class, ShoppingListActivity.class, PurchaseHistory.class,
                UpdateCardWebview.class, ProfileActivity.class, SubscriptionHistory.class, NotificationListActivity.class,
                ConversationActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Each pick takes one started intent from the queue, so an item that starts nothing
            // fails here with a NullPointerException.
            assertEquals(screens[i].getName(), pick(dashboard, items[i]).getComponent().getClassName());
        }
        // the drawer drawn, back from Profile: the patient has no picture (the bare app URL answers 404)
        ImageView pic = dashboard.findViewById(R.id.footer_patient_pic);
        waitWithClock("the footer picture", () -> pic.getDrawable() != null);
        pic.draw(new Canvas(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)));
        // Calls onResume on the dashboard directly through the instrumentation, without pausing it
        // first.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);
        waitWithClock("the default footer picture", () -> shadowOf(pic.getDrawable()).getCreatedFromResId() == R.drawable.profile_default);
        // Support starts a send intent rather than a screen. Its first recipient is the feedback
        // address, and its text contains the patient id.
        Intent support = pick(dashboard, R.id.support);
        assertEquals(Intent.ACTION_SEND, support.getAction());
        assertEquals(dashboard.getString(R.string.str_feedback_email), support.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(support.getStringExtra(Intent.EXTRA_TEXT).contains("Patient Id: " + patientId()));

        // These three items swap fragments instead of starting activities, so the fragment in the
        // container is checked, ending back on the home.
        pick(dashboard, R.id.nav_reminder);
        assertTrue(shownFragment(dashboard) instanceof ReminderFragment);
        pick(dashboard, R.id.nav_create_food);
        assertTrue(shownFragment(dashboard) instanceof CreateFoodFragment);
        pick(dashboard, R.id.nav_home);
        assertTrue(shownFragment(dashboard) instanceof HomeMaintainanceFragment);

        // The footer picture, the conversation icon and the barcode icon each start one activity.
        // The scanner also receives today's date and the isFromDashboardBarcode flag.
        tap(dashboard, R.id.footer_patient_pic);
        assertEquals(ProfileActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        tap(dashboard, R.id.img_conversation);
        assertEquals(DocConversationActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        tap(dashboard, R.id.img_barcodeScanner);
        Intent scan = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BarCodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(date(0), scan.getStringExtra("selected_day"));
        assertTrue(scan.getBooleanExtra("isFromDashboardBarcode", false));
    }

    @Test
    public void termsPrivacyAndGuideOpenTheClinicsPages() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Eli");
        // Items, page paths and titles line up by index, and the type extra is the index plus one:
        // privacy is "1", terms "2" and guide "3".
        int[] items = {R.id.nav_privacy_policy, R.id.nav_terms_of_use, R.id.guide};
        String[] pages = {"privacy", "terms", "guide"};
        String[] titles = {"Privacy Policy", "Terms of Use", "Guide"};
        for (int i = 0; i < items.length; i++) {
            drawer(dashboard).performIdentifierAction(items[i], 0);
            WebViewActivity page = follow(dashboard, WebViewActivity.class);
            assertEquals(String.valueOf(i + 1), page.getIntent().getStringExtra("type"));
            assertEquals(titles[i], page.getSupportActionBar().getTitle().toString());
            String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            // The web view must load the page path directly under the backend's base URL, and the
            // served page must carry a heading with that path.
            assertEquals(backend.baseUrl() + pages[i], url);
            assertTrue(fetch(pages[i], null).contains("<h1>" + pages[i] + "</h1>"));
        }
    }

    @Test
    public void updateCardShowsTheClinicsCardPage() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Fay");
        drawer(dashboard).performIdentifierAction(R.id.update_card, 0);
        UpdateCardWebview card = follow(dashboard, UpdateCardWebview.class);
        String url = shadowOf((WebView) card.findViewById(R.id.webview)).getLastLoadedUrl();
        // The card page is loaded at updatecard/ followed by the patient id.
        assertEquals(backend.baseUrl() + "updatecard/" + patientId(), url);
        String path = "updatecard/" + patientId();
        // Fetching the card page directly checks the server side: no card at first, a valid form
        // accepted, a short number refused, and only the last four digits shown afterwards.
        assertTrue(fetch(path, null).contains("Fay Tester, card on file: none"));
        assertTrue(fetch(path, "cr_cardnumber=4111+1111+1111+1111&cr_expirymonth=12&cr_expiryyear=2030&cr_cvc=123").contains("ending 1111 is saved"));
        assertTrue(fetch(path, "cr_cardnumber=12&cr_expirymonth=12&cr_expiryyear=2030&cr_cvc=1").contains("not valid"));
        assertTrue(fetch(path, null).contains("card on file: **** 1111"));
    }

    @Test
    public void theQuickAddMenuOpensFoodExerciseWeightAndWater() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Gus");
        View menu = dashboard.findViewById(R.id.float_menu);
        // The food entry starts the new food history with a FoodHistory extra for today whose flag
        // is "1".
        menu.findViewById(R.id.log_food).performClick();
        Intent food = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NewFoodHistoryActivity.class.getName(), food.getComponent().getClassName());
        FoodHistory day = food.getExtras().getParcelable("selected_day");
        assertEquals(date(0), day.getDate());
        assertEquals("1", day.getFlag());
        menu.findViewById(R.id.exercise).performClick();
        assertEquals(AddWorkoutActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.fab22).performClick();
        assertEquals(AddQuickWeight.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // fab12 swaps in the water list fragment rather than starting a screen, so the looper is
        // idled before the container is checked.
        menu.findViewById(R.id.fab12).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(dashboard) instanceof AddWaterStickyListFragment);
        // The salt entry on this menu is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.salt).getVisibility());
    }

    /** Back (the wait dialog), back (the screen) while a new food is being saved: the food is kept, nothing breaks. */
    @Test
    public void leavingCreateFoodBeforeTheReplyKeepsTheFood() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Kim");
        waitForHome(dashboard);
        pick(dashboard, R.id.nav_create_food);
        type(dashboard, R.id.dish_name, "Bean stew");
        // Counted before the save so that the wait below can tell when this save's request has
        // been logged.
        long saves = logged("addownfood");
        shownFragment(dashboard).onOptionsItemSelected(new RoboMenuItem(R.id.action_save_));
        // Backs out of the wait dialog and then the screen before the reply arrives, and runs the
        // pending fragment transactions so the home is back first.
        ShadowDialog.getLatestDialog().onBackPressed();
        dashboard.onBackPressed();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        waitFor("the save", () -> logged("addownfood") > saves);
        // settle lets the late reply be handled after the create screen is gone. The home must
        // still be shown, and the master food list must hold the food.
        settle();
        assertTrue(shownFragment(dashboard) instanceof HomeMaintainanceFragment);
        assertTrue(fetch("api/patients/getallfoodlistmaster/" + patientId(), null).contains("Bean stew"));
    }

    @Test
    public void logoutReturnsToTheLoginScreenAndBackOnTheHomeExits() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Ida");
        waitForHome(dashboard);
        dashboard.onBackPressed();
        // Accepting exit starts the launcher home intent and finishes the dashboard.
        press(dialogSaying("Do you want to exit?"), DialogInterface.BUTTON_POSITIVE);
        Intent home = shadowOf(dashboard).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(dashboard.isFinishing());

        // the next start goes straight to the dashboard: the login is kept
        DashboardActivity again = follow(launch(), DashboardActivity.class);
        tap(again, R.id.footer_patient_logout);
        press(dialogSaying(again.getString(R.string.str_do_u_logout)), DialogInterface.BUTTON_POSITIVE);
        // Logout finishes the dashboard, shows the success toast and opens the login screen. It
        // also clears the stored login and resets the app URL to the one in resources.
        waitFor("the logout", () -> again.isFinishing());
        assertEquals(again.getString(R.string.str_logout_success), ShadowToast.getTextOfLatestToast());
        follow(again, LoginActivity.class);
        assertFalse(new SharePreferenceManager<Result>(again).isUserLogin());
        assertEquals(again.getString(R.string.app_url), Utils.getAppUrl());
    }
}
