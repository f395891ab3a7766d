/*
 * Binds five views of a RecipeDetailsActivity layout (a tab strip, a pager and three text views)
 * to the activity's fields and clears them again. Construction does all the lookups once, and
 * unbind() nulls the fields and may run only once.
 */
package com.lanraren.genesync.MealPlanning;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.google.android.material.tabs.TabLayout;

public class RecipeDetailsActivity_ViewBinding implements Unbinder {
  private RecipeDetailsActivity target;

  public RecipeDetailsActivity_ViewBinding(RecipeDetailsActivity target) {
    // Searches from the window's decor view, so setContentView must come before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RecipeDetailsActivity_ViewBinding(RecipeDetailsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_recipe, "field 'viewPager'", ViewPager.class);
    target.txtRecipeName = Utils.findRequiredViewAsType(source, R.id.txt_recipeName, "field 'txtRecipeName'", TextView.class);
    target.txtRecipeTime = Utils.findRequiredViewAsType(source, R.id.txt_recipeTime, "field 'txtRecipeTime'", TextView.class);
    target.txtCal = Utils.findRequiredViewAsType(source, R.id.txt_cal, "field 'txtCal'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeDetailsActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.txtRecipeName = null;
    target.txtRecipeTime = null;
    target.txtCal = null;
  }
}
