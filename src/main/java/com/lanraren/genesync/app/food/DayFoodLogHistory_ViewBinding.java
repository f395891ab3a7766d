/*
 * Binds the views of a DayFoodLogHistory screen into its fields and clears them again. The
 * one-argument constructor searches from the activity window's decor view and hands off to the
 * two-argument form, which looks up a donut progress and four linear layouts by id. unbind may run
 * only once, and afterwards all five fields are null.
 */
package com.lanraren.genesync.app.food;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class DayFoodLogHistory_ViewBinding implements Unbinder {
  private DayFoodLogHistory target;

  public DayFoodLogHistory_ViewBinding(DayFoodLogHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the field name in its message if source lacks the id or the view has
   * another type, so the layout must contain all five ids.
   */
  public DayFoodLogHistory_ViewBinding(DayFoodLogHistory target, View source) {
    this.target = target;

    target.foodDonutProgress = Utils.findRequiredViewAsType(source, R.id.food_intake_progress, "field 'foodDonutProgress'", DonutProgress.class);
    target.proteinsLinerLayout = Utils.findRequiredViewAsType(source, R.id.proteins_linear_layout, "field 'proteinsLinerLayout'", LinearLayout.class);
    target.vegetablesLinerLayout = Utils.findRequiredViewAsType(source, R.id.vegetables_linear_layout, "field 'vegetablesLinerLayout'", LinearLayout.class);
    target.fruitsLinerLayout = Utils.findRequiredViewAsType(source, R.id.fruits_linear_layout, "field 'fruitsLinerLayout'", LinearLayout.class);
    target.otherFoodLinerLayout = Utils.findRequiredViewAsType(source, R.id.other_food_linear_layout, "field 'otherFoodLinerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DayFoodLogHistory target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodDonutProgress = null;
    target.proteinsLinerLayout = null;
    target.vegetablesLinerLayout = null;
    target.fruitsLinerLayout = null;
    target.otherFoodLinerLayout = null;
  }
}
