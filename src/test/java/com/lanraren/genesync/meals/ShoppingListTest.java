/*
 * Drives the shopping-list screen for a newly logged-in patient: it opens the screen from the
 * dashboard drawer, adds catalogue foods through the create dialog, ticks one as purchased and
 * resets the list. Each step is checked both in the views and through listed, which reads the
 * patient's food list from the backend, so an assertion does not rest only on what the screen
 * draws. Each test calls logIn for a patient with a new email and waits for the empty-list layout
 * before creating anything.
 */
package com.lanraren.genesync.meals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.material.navigation.NavigationView;
import com.lanraren.genesync.NewScopeMerging.shoppingList.ShoppingListActivity;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest extends MealsAppTest {

    @Test
    public void shoppingListFromTheDrawer_addFoodsTickThemAndReset() throws Exception {
        // Current and target weight are both "150"; the patient is new, and the next steps wait
        // for its empty list.
        logIn("150");
        ShoppingListActivity shopping = openShoppingList();
        // The empty-state layout showing means the list load has answered, so the create button is
        // used only after that.
        waitFor("the empty list", () -> shown(shopping, R.id.lyt_no_shopping_list));

        // create: Proteins > Poultry, tick "Chicken breast", add
        click(shopping, R.id.btn_create_shoppingList);
        // The chooser is taken as the latest shown dialog, so no other dialog may open between the
        // click and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView foods = dialog.findViewById(R.id.list_food);
        // getChildCount counts only laid-out rows, so the wait also covers the first layout pass
        // after the foods arrive.
        waitFor("the poultry foods", () -> foods.getAdapter() != null && foods.getChildCount() > 0);
        // The sub-category spinner opens on Poultry with Chicken breast as its first row; the
        // later taps by row index rest on this order.
        assertEquals("Poultry", text(((Spinner) dialog.findViewById(R.id.sub_food_category)).getSelectedView(), R.id.text1));
        assertEquals("Chicken breast", text(foods.getChildAt(0), R.id.txt_food_name));
        foods.getChildAt(0).findViewById(R.id.chk_box).performClick();
        dialog.findViewById(R.id.btn_add).performClick();
        StickyListHeadersListView list = shopping.findViewById(R.id.shoppingList);
        // Both conditions are needed: the adapter can hold one item before the list has laid out
        // its row.
        waitFor("the saved list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1 && list.getListChildCount() > 0);
        assertEquals("Shopping list saved", lastToast());
        assertTrue("the add dialog closes", !dialog.isShowing());
        View row = list.getListChildAt(0);
        assertEquals("Chicken breast", text(row, R.id.txt_food_name));
        assertEquals("4 oz ( 2 lb )", text(row, R.id.txt_serving));
        // The sticky header for position 0 is built with no view to reuse and names the top
        // category.
        assertEquals("Proteins", text(list.getAdapter().getHeaderView(0, null, list), R.id.text1));
        assertTrue(shown(shopping, R.id.btn_reset));

        // tick it as purchased
        ((CheckBox) row.findViewById(R.id.chk_box)).performClick();
        // The purchase tick is checked on the backend, where the first listed food's purchase_flag
        // turns to the string "1".
        waitFor("the purchase flag", () -> "1".equals(listed().get(0).get("purchase_flag")));

        // reset
        click(shopping, R.id.btn_reset);
        // Reset goes through a confirmation alert; confirm finds it by its message and taps the
        // positive button.
        confirm(shopping, shopping.getString(R.string.str_sure_to_reset_shopping_list));
        waitFor("the emptied list", () -> shown(shopping, R.id.lyt_no_shopping_list));
        assertEquals("Shopping list reset", lastToast().trim());
        assertTrue(listed().isEmpty());
    }

    @Test
    public void addingNothingIsRefused_andListedFoodsComePreChecked() throws Exception {
        logIn("150");
        ShoppingListActivity shopping = openShoppingList();
        waitFor("the empty list", () -> shown(shopping, R.id.lyt_no_shopping_list));
        click(shopping, R.id.btn_create_shoppingList);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView foods = dialog.findViewById(R.id.list_food);
        waitFor("the poultry foods", () -> foods.getChildCount() > 0);
        // Adding with nothing ticked must toast a refusal and leave the dialog open.
        dialog.findViewById(R.id.btn_add).performClick();
        assertEquals(shopping.getString(R.string.str_please_select_food_to_add_shopping_list), lastToast());
        assertTrue(dialog.isShowing());

        // The second food is ticked, not the first, so the reopened dialog can show one ticked and
        // one unticked row.
        foods.getChildAt(1).findViewById(R.id.chk_box).performClick();
        dialog.findViewById(R.id.btn_add).performClick();
        waitFor("the saved list", () -> listed().size() == 1);
        // The reset button showing marks that the screen has redrawn the saved list, not only that
        // the backend holds it.
        waitFor("the list shown", () -> shown(shopping, R.id.btn_reset));

        // the list's foods come ticked when their sub-category is opened again
        shopping.findViewById(R.id.btn_create_shoppingList).performClick();
        // This latest dialog is the second chooser; the first was closed by the add.
        Dialog again = ShadowDialog.getLatestDialog();
        ListView foodsAgain = again.findViewById(R.id.list_food);
        // More than one row is needed because rows 0 and 1 are both checked below.
        waitFor("the poultry foods", () -> foodsAgain.getChildCount() > 1);
        assertTrue(((CheckBox) foodsAgain.getChildAt(1).findViewById(R.id.chk_box)).isChecked());
        assertTrue(!((CheckBox) foodsAgain.getChildAt(0).findViewById(R.id.chk_box)).isChecked());
    }

    /**
     * Fires the drawer item as a tap would and follows the activity that the dashboard then
     * starts.
     */
    private static ShoppingListActivity openShoppingList() {
        DashboardActivity dashboard = dashboard();
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_shopping_list, 0);
        return follow(dashboard, ShoppingListActivity.class);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> listed() {
        try {
            return (List<Map<String, Object>>) get("api/patients/patientFoodList/" + patientId).get("result");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
