/*
 * Binds and releases the two expandable lists of FDARecommendationActivity: the constructors look
 * them up by resource id under a root view, by default the window's decor view, and assign the
 * activity's fields, and unbind sets both back to null.
 */
package com.lanraren.genesync.app.newFood;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class FDARecommendationActivity_ViewBinding implements Unbinder {
  private FDARecommendationActivity target;

  public FDARecommendationActivity_ViewBinding(FDARecommendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FDARecommendationActivity_ViewBinding(FDARecommendationActivity target, View source) {
    this.target = target;

    target.expListViewNutrients = Utils.findRequiredViewAsType(source, R.id.expandableList_fda_recommended_nutrients, "field 'expListViewNutrients'", ExpandableListView.class);
    target.expListViewLimitations = Utils.findRequiredViewAsType(source, R.id.expandableList_fda_recommended_limitations, "field 'expListViewLimitations'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FDARecommendationActivity target = this.target;
    // unbind works once; clearing target first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expListViewNutrients = null;
    target.expListViewLimitations = null;
  }
}
