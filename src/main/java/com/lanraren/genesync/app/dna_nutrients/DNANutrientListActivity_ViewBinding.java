/*
 * Connects the activity's refresh layout, sticky list and no-nutrient layout fields to views found
 * by id, and sets them back to null on unbind. findRequiredViewAsType fails if a view is missing
 * or has another type, and names the field in its message.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DNANutrientListActivity_ViewBinding implements Unbinder {
  private DNANutrientListActivity target;

  public DNANutrientListActivity_ViewBinding(DNANutrientListActivity target) {
    // Searches the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DNANutrientListActivity_ViewBinding(DNANutrientListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_nutrient_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list_nutrient, "field 'stickyList'", StickyListHeadersListView.class);
    target.mLytNoNutrient = Utils.findRequiredViewAsType(source, R.id.lyt_no_nutrient, "field 'mLytNoNutrient'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DNANutrientListActivity target = this.target;
    // Only the first unbind succeeds; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.stickyList = null;
    target.mLytNoNutrient = null;
  }
}
