/*
 * Connects ten fields of AddedFavoriteNutrientActivity to views under a root view: three
 * expandable lists, three tendency labels, an empty-state layout, an add button, a scroll view and
 * lSkeltonLayout. The constructor fills every field, and unbind sets each one back to null, so the
 * activity must not use them after unbinding.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

public class AddedFavoriteNutrientActivity_ViewBinding implements Unbinder {
  private AddedFavoriteNutrientActivity target;

  public AddedFavoriteNutrientActivity_ViewBinding(AddedFavoriteNutrientActivity target) {
    // Uses the window's decor view as the root, so binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddedFavoriteNutrientActivity_ViewBinding(AddedFavoriteNutrientActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view has another type, so the layout must hold
    // all ten ids.
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list_nutrient, "field 'stickyList'", ExpandableHeightListView.class);
    // stickyList, stickyList12Days and stickyList23Days map to the nutrient, 1-2 days and 2-3 days
    // lists, which pair with the normal, 1-2 and 2-3 day tendency labels.
    target.stickyList12Days = Utils.findRequiredViewAsType(source, R.id.list_1_2_days, "field 'stickyList12Days'", ExpandableHeightListView.class);
    target.stickyList23Days = Utils.findRequiredViewAsType(source, R.id.list_2_3_days, "field 'stickyList23Days'", ExpandableHeightListView.class);
    target.mLytNoNutrient = Utils.findRequiredViewAsType(source, R.id.lyt_no_nutrient, "field 'mLytNoNutrient'", LinearLayout.class);
    target.mTxt23Days = Utils.findRequiredViewAsType(source, R.id.txt_tendency_2_3_days, "field 'mTxt23Days'", TextView.class);
    target.mTxt12Days = Utils.findRequiredViewAsType(source, R.id.txt_tendency_1_2_days, "field 'mTxt12Days'", TextView.class);
    target.mTxtNormlaDays = Utils.findRequiredViewAsType(source, R.id.txt_tendency_normal, "field 'mTxtNormlaDays'", TextView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_food, "field 'mBtnAdd'", Button.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddedFavoriteNutrientActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickyList = null;
    target.stickyList12Days = null;
    target.stickyList23Days = null;
    target.mLytNoNutrient = null;
    target.mTxt23Days = null;
    target.mTxt12Days = null;
    target.mTxtNormlaDays = null;
    target.mBtnAdd = null;
    target.scrollview = null;
    target.lSkeltonLayout = null;
  }
}
