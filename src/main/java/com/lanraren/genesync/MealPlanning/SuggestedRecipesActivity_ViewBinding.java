/*
 * Binds the views of a SuggestedRecipesActivity layout to the activity's fields and releases them
 * in unbind(). These are a recycler, a search field, an expandable list, title texts and two
 * buttons. All lookups happen in the constructor against one root view, and unbind() is the only
 * way the fields return to null; a second unbind() throws.
 */
package com.lanraren.genesync.MealPlanning;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

public class SuggestedRecipesActivity_ViewBinding implements Unbinder {
  private SuggestedRecipesActivity target;

  public SuggestedRecipesActivity_ViewBinding(SuggestedRecipesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestedRecipesActivity_ViewBinding(SuggestedRecipesActivity target, View source) {
    // Every id below must exist under source with a compatible type. Otherwise the constructor
    // stops at the first failing lookup with an IllegalStateException.
    this.target = target;

    target.recyclerSuggestedRecipes = Utils.findRequiredViewAsType(source, R.id.recyclerview_suggested_recipes, "field 'recyclerSuggestedRecipes'", RecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_food, "field 'mEdtSearch'", EditText.class);
    // The list must resolve to ExpandableHeightListView or a subclass of it for the cast to
    // succeed.
    target.mExpSuggestedFood = Utils.findRequiredViewAsType(source, R.id.expandable_listview_food_planner, "field 'mExpSuggestedFood'", ExpandableHeightListView.class);
    target.txtViewAllRecipes = Utils.findRequiredViewAsType(source, R.id.txt_view_all, "field 'txtViewAllRecipes'", TextView.class);
    target.txtSuggestedRecipesTitle = Utils.findRequiredViewAsType(source, R.id.txt_suggested_recipes_title, "field 'txtSuggestedRecipesTitle'", TextView.class);
    // This title field reads the txt_foodTime id; its name in the activity does not change which
    // view is found.
    target.txtFoodTimeTitle = Utils.findRequiredViewAsType(source, R.id.txt_foodTime, "field 'txtFoodTimeTitle'", TextView.class);
    target.btnEditFoodPlannerBased = Utils.findRequiredViewAsType(source, R.id.btn_edit_food_planner_based, "field 'btnEditFoodPlannerBased'", Button.class);
    target.btnCreateFoodPlannerBased = Utils.findRequiredViewAsType(source, R.id.btn_create_food_planner_based, "field 'btnCreateFoodPlannerBased'", Button.class);
  }

  @Override
  public void unbind() {
    SuggestedRecipesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first is what lets the null check above catch any later call.
    this.target = null;

    target.recyclerSuggestedRecipes = null;
    target.mEdtSearch = null;
    target.mExpSuggestedFood = null;
    target.txtViewAllRecipes = null;
    target.txtSuggestedRecipesTitle = null;
    target.txtFoodTimeTitle = null;
    target.btnEditFoodPlannerBased = null;
    target.btnCreateFoodPlannerBased = null;
  }
}
