/*
 * Connects an AddFoodActivity to two views of its layout and later disconnects them: each
 * constructor finds the suggested-food layout and list by resource id under a root view, by
 * default the window's decor view, and assigns them to the activity's fields, and unbind sets both
 * fields back to null.
 */
package com.lanraren.genesync.app.newFood;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;

public class AddFoodActivity_ViewBinding implements Unbinder {
  private AddFoodActivity target;

  public AddFoodActivity_ViewBinding(AddFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFoodActivity_ViewBinding(AddFoodActivity target, View source) {
    this.target = target;

    target.mLytAllSuggestedFood = Utils.findRequiredViewAsType(source, R.id.lyt_all_suggested_food, "field 'mLytAllSuggestedFood'", RelativeLayout.class);
    target.mExpAllSuggestedFood = Utils.findRequiredViewAsType(source, R.id.expandable_listview_all_suggested_food, "field 'mExpAllSuggestedFood'", ExpandableHeightListView.class);
  }

  @Override
  public void unbind() {
    AddFoodActivity target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLytAllSuggestedFood = null;
    target.mExpAllSuggestedFood = null;
  }
}
