/*
 * Binds the views of an AddRecipesActivity layout to that activity's fields and later releases
 * them. The constructor looks up each view by resource id inside a source view and assigns it,
 * already cast, to the matching field. unbind() reverses this by nulling every field. The two
 * calls form a one-shot pair: construct once after the layout is in place, and call unbind() once
 * when the views are no longer needed, because a second unbind() throws.
 */
package com.lanraren.genesync.MealPlanning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

/**
 * Implements Unbinder, so a caller can hold the binding and release it without knowing the
 * activity type.
 */
public class AddRecipesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is non-null from construction until the first
   * unbind() and null afterwards, which is how unbind() detects a repeat call.
   */
  private AddRecipesActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the lookups in the two-argument constructor find nothing and fail.
   */
  public AddRecipesActivity_ViewBinding(AddRecipesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the whole tree under source, so source must contain every id below. The
   * first id that is missing or of the wrong type stops the constructor with an
   * IllegalStateException, leaving earlier fields assigned and later ones untouched.
   */
  public AddRecipesActivity_ViewBinding(AddRecipesActivity target, View source) {
    this.target = target;

    // The quoted string names the field and only shapes the exception message, so a failed lookup
    // points at this field.
    target.txtServingSizeCount = Utils.findRequiredViewAsType(source, R.id.txt_servingSize_count, "field 'txtServingSizeCount'", TextView.class);
    target.btnDecrease = Utils.findRequiredViewAsType(source, R.id.btn_decrease, "field 'btnDecrease'", Button.class);
    target.btnIncrease = Utils.findRequiredViewAsType(source, R.id.btn_increase, "field 'btnIncrease'", Button.class);
    target.txtFoodTime = Utils.findRequiredViewAsType(source, R.id.txt_foodTime, "field 'txtFoodTime'", TextView.class);
    target.txtFoodName = Utils.findRequiredViewAsType(source, R.id.txt_foodName, "field 'txtFoodName'", TextView.class);
    target.txtRecipeTime = Utils.findRequiredViewAsType(source, R.id.txt_recipeTime, "field 'txtRecipeTime'", TextView.class);
    // The field is txtCalories but the id is txt_cal. Only the id decides which view is found; the
    // field name plays no part in the lookup.
    target.txtCalories = Utils.findRequiredViewAsType(source, R.id.txt_cal, "field 'txtCalories'", TextView.class);
    target.imgRecipe = Utils.findRequiredViewAsType(source, R.id.img_recipe, "field 'imgRecipe'", ImageView.class);
    target.txtGenesyncScore = Utils.findRequiredViewAsType(source, R.id.txt_genesyncScore, "field 'txtGenesyncScore'", TextView.class);
    target.txtProtienValue = Utils.findRequiredViewAsType(source, R.id.txt_protien_value, "field 'txtProtienValue'", TextView.class);
    target.txtFatsValue = Utils.findRequiredViewAsType(source, R.id.txt_fats_value, "field 'txtFatsValue'", TextView.class);
    target.txtCarbsValue = Utils.findRequiredViewAsType(source, R.id.txt_carbs_value, "field 'txtCarbsValue'", TextView.class);
    target.progressbarProtein = Utils.findRequiredViewAsType(source, R.id.progressbar_protein, "field 'progressbarProtein'", ProgressBar.class);
    target.progressFat = Utils.findRequiredViewAsType(source, R.id.progress_fat, "field 'progressFat'", ProgressBar.class);
    target.progressCarbs = Utils.findRequiredViewAsType(source, R.id.progress_carbs, "field 'progressCarbs'", ProgressBar.class);
    target.progressCalories = Utils.findRequiredViewAsType(source, R.id.progress_calories, "field 'progressCalories'", ProgressBar.class);
    target.txtCaloriesRemaining = Utils.findRequiredViewAsType(source, R.id.txt_caloriesRemaining, "field 'txtCaloriesRemaining'", TextView.class);
    target.layoutAddRecipe = Utils.findRequiredViewAsType(source, R.id.layout_add_recipe, "field 'layoutAddRecipe'", RelativeLayout.class);
    target.btnViewRecipe = Utils.findRequiredViewAsType(source, R.id.btn_view_recipe, "field 'btnViewRecipe'", Button.class);
    target.imgClock = Utils.findRequiredViewAsType(source, R.id.img_clock, "field 'imgClock'", ImageView.class);
    target.layout_add_common_food = Utils.findRequiredViewAsType(source, R.id.layout_add_common_food, "field 'layout_add_common_food'", RelativeLayout.class);
    target.layout_recipes_add_view = Utils.findRequiredViewAsType(source, R.id.layout_recipes_add_view, "field 'layout_recipes_add_view'", LinearLayout.class);
    target.txtServingUnit = Utils.findRequiredViewAsType(source, R.id.txt_servingUnit, "field 'txtServingUnit'", TextView.class);
    // txtAddFoodTitle is looked up under btn_add_food and only has to be a TextView, so any
    // TextView subclass at that id passes the cast.
    target.txtAddFoodTitle = Utils.findRequiredViewAsType(source, R.id.btn_add_food, "field 'txtAddFoodTitle'", TextView.class);
    // imgPlus reads id img_plus_ while imgPlusRecipe below reads img_plus. These are two distinct
    // ids, so swapping them would bind each icon to the other's view.
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.img_plus_, "field 'imgPlus'", ImageView.class);
    target.txtAddRecipeTitle = Utils.findRequiredViewAsType(source, R.id.btn_add_recipe, "field 'txtAddRecipeTitle'", TextView.class);
    target.imgPlusRecipe = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlusRecipe'", ImageView.class);
    // The five list fields are typed as ExpandableHeightListView, so each of these ids must
    // resolve to that class or a subclass; a plain ListView would fail the cast.
    target.stickyListLowNutrients = Utils.findRequiredViewAsType(source, R.id.list_my_low_nutrients, "field 'stickyListLowNutrients'", ExpandableHeightListView.class);
    target.stickyListBelowAvgNutrients = Utils.findRequiredViewAsType(source, R.id.list_my_below_avg_nutrients, "field 'stickyListBelowAvgNutrients'", ExpandableHeightListView.class);
    target.stickyListNormalNutrients = Utils.findRequiredViewAsType(source, R.id.list_my_Normal_nutrients, "field 'stickyListNormalNutrients'", ExpandableHeightListView.class);
    target.stickyListFDARecommendations = Utils.findRequiredViewAsType(source, R.id.list_fda_recommendation, "field 'stickyListFDARecommendations'", ExpandableHeightListView.class);
    target.stickyListFDALimitations = Utils.findRequiredViewAsType(source, R.id.list_fda_limitations, "field 'stickyListFDALimitations'", ExpandableHeightListView.class);
    target.mTxtMyLowNutrients = Utils.findRequiredViewAsType(source, R.id.txt_my_low_nutrients, "field 'mTxtMyLowNutrients'", TextView.class);
    target.mTxtMyBelowAvgNutrients = Utils.findRequiredViewAsType(source, R.id.txt_my_below_avg_nutrients, "field 'mTxtMyBelowAvgNutrients'", TextView.class);
    target.mTxtMyNormalNutrients = Utils.findRequiredViewAsType(source, R.id.txt_my_Normal_nutrients, "field 'mTxtMyNormalNutrients'", TextView.class);
    target.mTxtFDARecommendation = Utils.findRequiredViewAsType(source, R.id.txt_fda_recommendation, "field 'mTxtFDARecommendation'", TextView.class);
    target.mTxtFDALimitations = Utils.findRequiredViewAsType(source, R.id.txt_fda_limitations, "field 'mTxtFDALimitations'", TextView.class);
    target.lytNutrient = Utils.findRequiredViewAsType(source, R.id.lyt_nutrient, "field 'lytNutrient'", LinearLayout.class);
    target.mBtnFDARecommendation = Utils.findRequiredViewAsType(source, R.id.btn_fda_recommendation, "field 'mBtnFDARecommendation'", Button.class);
    target.imgCommonFood = Utils.findRequiredViewAsType(source, R.id.img_common_food, "field 'imgCommonFood'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddRecipesActivity target = this.target;
    // Checking target before touching any field makes a second unbind() fail fast instead of
    // repeating work through a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the activity is no longer held by this object
    // even if the binding lives on.
    this.target = null;

    // Nulling every field releases the view tree from the activity. Activity code that reads these
    // fields after unbind() will see null.
    target.txtServingSizeCount = null;
    target.btnDecrease = null;
    target.btnIncrease = null;
    target.txtFoodTime = null;
    target.txtFoodName = null;
    target.txtRecipeTime = null;
    target.txtCalories = null;
    target.imgRecipe = null;
    target.txtGenesyncScore = null;
    target.txtProtienValue = null;
    target.txtFatsValue = null;
    target.txtCarbsValue = null;
    target.progressbarProtein = null;
    target.progressFat = null;
    target.progressCarbs = null;
    target.progressCalories = null;
    target.txtCaloriesRemaining = null;
    target.layoutAddRecipe = null;
    target.btnViewRecipe = null;
    target.imgClock = null;
    target.layout_add_common_food = null;
    target.layout_recipes_add_view = null;
    target.txtServingUnit = null;
    target.txtAddFoodTitle = null;
    target.imgPlus = null;
    target.txtAddRecipeTitle = null;
    target.imgPlusRecipe = null;
    target.stickyListLowNutrients = null;
    target.stickyListBelowAvgNutrients = null;
    target.stickyListNormalNutrients = null;
    target.stickyListFDARecommendations = null;
    target.stickyListFDALimitations = null;
    target.mTxtMyLowNutrients = null;
    target.mTxtMyBelowAvgNutrients = null;
    target.mTxtMyNormalNutrients = null;
    target.mTxtFDARecommendation = null;
    target.mTxtFDALimitations = null;
    target.lytNutrient = null;
    target.mBtnFDARecommendation = null;
    target.imgCommonFood = null;
  }
}
