/*
 * Finds FavoriteMealActivity's expandable list under a root view and clears the field again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.lanraren.genesync.app.newFood;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class FavoriteMealActivity_ViewBinding implements Unbinder {
  private FavoriteMealActivity target;

  public FavoriteMealActivity_ViewBinding(FavoriteMealActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteMealActivity_ViewBinding(FavoriteMealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ExpandableListView.
    target.expListView = Utils.findRequiredViewAsType(source, R.id.expandableList_favorite_meal, "field 'expListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FavoriteMealActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expListView = null;
  }
}
