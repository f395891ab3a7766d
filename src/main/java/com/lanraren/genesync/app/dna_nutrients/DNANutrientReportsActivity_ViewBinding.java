/*
 * Connects the reports activity's list and serving-text fields to views found by id, and sets them
 * back to null on unbind. Both views must exist with the declared types, or findRequiredViewAsType
 * fails and names the field.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomeListView;

public class DNANutrientReportsActivity_ViewBinding implements Unbinder {
  private DNANutrientReportsActivity target;

  public DNANutrientReportsActivity_ViewBinding(DNANutrientReportsActivity target) {
    // Searches the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DNANutrientReportsActivity_ViewBinding(DNANutrientReportsActivity target, View source) {
    this.target = target;

    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list_nutrient, "field 'stickyList'", CustomeListView.class);
    target.lytTextServing = Utils.findRequiredViewAsType(source, R.id.lyt_text_serving, "field 'lytTextServing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DNANutrientReportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw IllegalStateException.
    this.target = null;

    target.stickyList = null;
    target.lytTextServing = null;
  }
}
