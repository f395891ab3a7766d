/*
 * Runs the favourites screens under Robolectric for patients that the DnaTest helpers set up on
 * the server before the app starts from a stored login. The first test follows the dashboard's
 * DNA-ready dialog into an empty favourites screen. It then opens the food list from the menu,
 * ticks two foods, and pauses and resumes the kept controller so the sections show the new
 * favourites. The second test posts a favourite first and checks that it starts ticked in the food
 * list. The third logs in a patient with no genetic report and checks that the DNA entries stay
 * hidden.
 */
package com.lanraren.genesync.dna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.dna_nutrients.AddedFavoriteNutrientActivity;
import com.lanraren.genesync.app.dna_nutrients.NewDNANutrientListActivity;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My GeneSYNC foods (the favourites by tendency) and adding foods to them. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends DnaTest {

    @Test
    public void dnaPromptOpensTheEmptyFavouritesAndFoodsAreAdded() throws Exception {
        // dnaPatient posts the genetic report before logging in, so the stored login already marks
        // the patient as DNA-ready, and the dashboard then raises its prompt.
        dnaPatient("Fiona");
        DashboardActivity dashboard = dashboard();
        // The prompt appears only after an asynchronous load, so the test polls for it. The type
        // check keeps confirm from pressing some other kind of dialog.
        waitFor("the DNA-ready prompt", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        // The controller is kept so that the favourites screen can be paused and resumed after the
        // add screen closes.
        ActivityController<AddedFavoriteNutrientActivity> controller = open(dashboard, AddedFavoriteNutrientActivity.class);
        AddedFavoriteNutrientActivity favourites = controller.get();
        waitFor("no favourites yet", () -> favourites.findViewById(R.id.lyt_no_nutrient).getVisibility() == View.VISIBLE);

        shadowOf(favourites).clickMenuItem(R.id.action_add);
        NewDNANutrientListActivity add = open(favourites, NewDNANutrientListActivity.class).get();
        ListView foods = add.findViewById(R.id.list_nutrient);
        // Waiting for the full count makes sure the list has loaded before any rows are ticked.
        // tick finds a row by name and fails if the row is missing.
        waitFor("the foods", () -> names(foods).size() == 14);
        // With nothing ticked, Add only shows a prompt toast and the screen stays open.
        add.findViewById(R.id.btn_add).performClick();
        assertEquals(add.getString(R.string.str_please_select_food_to_add_shopping_list), ShadowToast.getTextOfLatestToast());
        tick(foods, "Sardines");
        tick(foods, "Almonds");
        add.findViewById(R.id.btn_add).performClick();
        // The screen finishes only once the save has been answered, so the toast is read after
        // that.
        waitFor("added", add::isFinishing);
        assertEquals("Favourite food list updated", ShadowToast.getTextOfLatestToast());

        // The test relies on the resume to make the still-open favourites screen show what the add
        // screen saved.
        controller.pause().resume();
        // Sardines carry Vitamin D (low), Omega-3 and Calcium (below average) and Vitamin B12 (normal)
        waitFor("the sections", () -> names(favourites.findViewById(R.id.list_1_2_days)).equals(List.of("Sardines")));
        assertEquals(List.of("Sardines"), names(favourites.findViewById(R.id.list_2_3_days)));
        // The full favourites list holds both foods, while the tendency sections above hold only
        // Sardines.
        assertEquals(List.of("Almonds", "Sardines"), names(favourites.findViewById(R.id.list_nutrient)));
        // When the screen is opened from the dashboard rather than from the planner, it must not
        // offer to add foods to a plan.
        assertEquals("view only from the dashboard", View.GONE, favourites.findViewById(R.id.btn_add_food).getVisibility());
    }

    @Test
    public void drawerShowsTheFavouritesAndTheListTicksThem() throws Exception {
        Result patient = dnaPatient("Gina");
        // Food 103 is posted as a favourite before the app starts, so the first load of the screen
        // already shows it, as Spinach.
        favourites(patient, "103");
        DashboardActivity dashboard = dashboard();
        AddedFavoriteNutrientActivity favourites = drawer(dashboard, R.id.favorite_food, AddedFavoriteNutrientActivity.class);
        waitFor("the favourites", () -> names(favourites.findViewById(R.id.list_1_2_days)).equals(List.of("Spinach")));
        // No favourite falls in the second section, so that section's heading is hidden.
        assertEquals(View.GONE, favourites.findViewById(R.id.txt_tendency_2_3_days).getVisibility());

        shadowOf(favourites).clickMenuItem(R.id.action_add);
        NewDNANutrientListActivity add = open(favourites, NewDNANutrientListActivity.class).get();
        ListView foods = add.findViewById(R.id.list_nutrient);
        waitFor("the foods", () -> names(foods).size() == 14);
        // Foods that are already favourites start ticked in the add list.
        assertEquals(true, ticked(foods, "Spinach"));
        assertFalse(ticked(foods, "Eggs"));
    }

    @Test
    public void withoutADnaReportTheDrawerAndTheHomeHideTheDnaEntries() throws Exception {
        // No genetic report is posted for this patient, so the stored login is not DNA-ready.
        login((String) registerPatient("Nora", "nora" + System.nanoTime() + "@example.com", "secret1").get("patient_id"));
        DashboardActivity dashboard = dashboard();
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.favorite_food).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.nutrient_report).isVisible());
        View card = dashboard.findViewById(R.id.linearLayout_food_planner);
        // A clickable card marks the end of the home screen's load, so the GONE checked next is
        // the settled state and not the starting one.
        waitFor("the home loaded", card::isClickable);
        assertEquals(View.GONE, card.getVisibility());
    }
}
