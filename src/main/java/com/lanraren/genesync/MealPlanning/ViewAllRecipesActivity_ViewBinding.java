/*
 * Binds the views of a ViewAllRecipesActivity layout to the activity's fields and releases them.
 * These are two recycler views, a search field and icon, title texts and three CustomTextView
 * labels. The constructor fills every field from one root view, and unbind() nulls them all and
 * throws if called again.
 */
package com.lanraren.genesync.MealPlanning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomTextView;

public class ViewAllRecipesActivity_ViewBinding implements Unbinder {
  private ViewAllRecipesActivity target;

  public ViewAllRecipesActivity_ViewBinding(ViewAllRecipesActivity target) {
    // The decor view covers the whole window, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewAllRecipesActivity_ViewBinding(ViewAllRecipesActivity target, View source) {
    this.target = target;

    target.recyclerViewAllRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_ViewAllRecipes, "field 'recyclerViewAllRecipes'", RecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_food, "field 'mEdtSearch'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_Search, "field 'imgSearch'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The id is spelled recycler_commomfood and must match the layout's id exactly as written.
    target.recyclerViewCommonFood = Utils.findRequiredViewAsType(source, R.id.recycler_commomfood, "field 'recyclerViewCommonFood'", RecyclerView.class);
    target.txtTitleCommonFood = Utils.findRequiredViewAsType(source, R.id.txt_title_common_food, "field 'txtTitleCommonFood'", TextView.class);
    // These three fields are cast to CustomTextView, so the views under these ids must be that
    // class or extend it. A plain TextView would fail the lookup.
    target.txt_recipe = Utils.findRequiredViewAsType(source, R.id.txt_recipe, "field 'txt_recipe'", CustomTextView.class);
    target.txt_product = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txt_product'", CustomTextView.class);
    target.txt_ingredient = Utils.findRequiredViewAsType(source, R.id.txt_ingredient, "field 'txt_ingredient'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ViewAllRecipesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here target is null, so the fields below are reached through the local copy, and any
    // later unbind() throws.
    this.target = null;

    target.recyclerViewAllRecipes = null;
    target.mEdtSearch = null;
    target.imgSearch = null;
    target.txtTitle = null;
    target.recyclerViewCommonFood = null;
    target.txtTitleCommonFood = null;
    target.txt_recipe = null;
    target.txt_product = null;
    target.txt_ingredient = null;
  }
}
