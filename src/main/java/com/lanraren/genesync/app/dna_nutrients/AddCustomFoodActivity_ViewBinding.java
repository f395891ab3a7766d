/*
 * Connects AddCustomFoodActivity's two annotated fields, edt_food_name and txtDate, to views under
 * a root view, and sets them back to null on unbind.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.CustomTextView;

public class AddCustomFoodActivity_ViewBinding implements Unbinder {
  private AddCustomFoodActivity target;

  public AddCustomFoodActivity_ViewBinding(AddCustomFoodActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomFoodActivity_ViewBinding(AddCustomFoodActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.edt_food_name = Utils.findRequiredViewAsType(source, R.id.edt_food_name, "field 'edt_food_name'", EditText.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AddCustomFoodActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_food_name = null;
    target.txtDate = null;
  }
}
