/*
 * Robolectric tests for barcode scanning, driven by handing a code straight to the scanner
 * fragment. From the dashboard a scan opens a product screen that only shows the product; its
 * serving can be rescaled, and that serving must survive a visit to the recommendation screen. An
 * unknown code closes the product screen with the API's message. A scan started from the search
 * screen instead opens the food sheet, and the product is logged to the meal.
 */
package com.lanraren.genesync.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanraren.genesync.MealPlanning.AddRecipesActivity;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.newFood.AddFoodActivity;
import com.lanraren.genesync.app.newFood.BarCodeScannerActivity;
import com.lanraren.genesync.app.newFood.FDARecommendationActivity;
import com.lanraren.genesync.storage.patient.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import info.androidhive.barcode.BarcodeReader;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest extends FoodTestSupport {

    /**
     * A product code the backend knows: its answer is the yogurt product expected by two of the
     * tests.
     */
    static final String YOGURT_UPC = "0689544001003";

    /** The device plays the scanner's beep. */
    static BarCodeScannerActivity openDashboardScanner() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(dashboard, R.id.img_barcodeScanner);
        return follow(dashboard, BarCodeScannerActivity.class);
    }

    /**
     * The code is given to the scanner fragment found by its layout id, bypassing the camera.
     */
    static void scan(androidx.fragment.app.FragmentActivity host, String code) {
        ((BarcodeReader) host.getSupportFragmentManager().findFragmentById(R.id.barcode_fragment)).scan(code);
    }

    @Test
    public void aCodeScannedFromTheDashboardShowsTheProduct() throws Exception {
        loginPatient("Bea");
        BarCodeScannerActivity scanner = openDashboardScanner();
        scan(scanner, YOGURT_UPC);
        // The started intent is inspected instead of followed, so the product screen can be built
        // with its extras and a controller kept for lifecycle steps later.
        Intent opened = shadowOf(scanner).getNextStartedActivity();
        assertEquals(AddRecipesActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<AddRecipesActivity> shown = Robolectric.buildActivity(AddRecipesActivity.class, opened).setup();
        AddRecipesActivity product = shown.get();
        TextView name = product.findViewById(R.id.txt_foodName);
        waitFor("the product", () -> "Greek Yogurt, Plain".equals(name.getText().toString()));
        // The title shows that the screen was opened by a scan.
        assertEquals("Scan Food", product.getSupportActionBar().getTitle().toString());
        assertEquals("container", ((TextView) product.findViewById(R.id.txt_servingUnit)).getText().toString());
        // the dashboard scanner has no meal to log into: the product is shown, not offered for logging
        assertEquals(View.GONE, product.findViewById(R.id.layout_add_common_food).getVisibility());

        // a typed serving scales the scanned product (it has no common-food id to look up)
        TextView protein = product.findViewById(R.id.txt_protien_value);
        // One serving shows 18g of protein; this value is the baseline that the scaled serving is
        // checked against.
        waitFor("one serving's values", () -> "18g".equals(protein.getText().toString()));
        click(product, R.id.txt_servingSize_count);
        // The serving prompt is a dialog built with an input field, so the wait looks for an
        // EditText in the latest dialog.
        waitFor("the serving dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class).setText("2");
        confirm();
        // Two servings double the 18g of protein to 36g.
        waitFor("the scaled serving", () -> "36g".equals(protein.getText().toString()));
        assertEquals("200kcal", ((TextView) product.findViewById(R.id.txt_cal)).getText().toString());

        // the recommendation screen opens over the product and closes: the typed serving stays
        click(product, R.id.btn_fda_recommendation);
        // The product screen goes to the background as the recommendation screen covers it.
        shown.pause().stop();
        follow(product, FDARecommendationActivity.class).finish();
        // Back in the foreground after the recommendation screen finishes, as when the user
        // returns from it.
        shown.restart().start().resume();
        waitFor("the product back", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The count reads "2.0" rather than the typed "2", and protein and calories keep their
        // scaled values.
        assertEquals("2.0", ((TextView) product.findViewById(R.id.txt_servingSize_count)).getText().toString());
        assertEquals("36g", protein.getText().toString());
        assertEquals("200kcal", ((TextView) product.findViewById(R.id.txt_cal)).getText().toString());
    }

    @Test
    public void anUnknownCodeClosesTheProductWithTheApiMessage() throws Exception {
        loginPatient("Ben");
        BarCodeScannerActivity scanner = openDashboardScanner();
        // A code the backend does not know.
        scan(scanner, "0000000000000");
        AddRecipesActivity product = follow(scanner, AddRecipesActivity.class);
        waitFor("the refusal", () -> toastShown(" resource not found"));
        // The product screen closes itself after showing the refusal.
        assertTrue(product.isFinishing());
    }

    @Test
    public void aCodeScannedOnTheSearchScreenIsLoggedToTheMeal() throws Exception {
        Result patient = loginPatient("Bob");
        AddFoodActivity screen = AddFoodTest.openSearch();
        // The barcode menu item on the search screen hosts the scanner on that screen, so the scan
        // below goes to its fragment.
        shadowOf(screen).clickMenuItem(R.id.action_bar_code);
        scan(screen, YOGURT_UPC);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's button may not exist yet right after the scan, so it is checked for null
        // before its visibility.
        waitFor("the score", () -> sheet.findViewById(R.id.btn_add_to_log) != null
                && sheet.findViewById(R.id.btn_add_to_log).getVisibility() == View.VISIBLE);
        assertEquals("Greek Yogurt, Plain", ((TextView) sheet.findViewById(R.id.txt_food_name)).getText().toString());
        assertEquals("Fage", ((TextView) sheet.findViewById(R.id.txt_food_brand_name)).getText().toString());
        sheet.findViewById(R.id.btn_add_to_log).performClick();
        waitFor("the save", () -> toastShown(screen.getString(R.string.str_new_food_add_success)));

        List<Map<String, Object>> logged = loggedFoods(patient.getPatientId(), TODAY);
        assertEquals(1, logged.size());
        // The stored entry keeps the scanned product's own id, since it has no common-food id.
        assertEquals("5b0c1e7a9f2d4c3a8e6b7d01", logged.get(0).get("nutritionix_id"));
        // No quantity was typed, so one serving's 18g of protein is saved.
        assertEquals("18", logged.get(0).get("proteins"));
    }
}
