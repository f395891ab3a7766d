/*
 * Fills the fifteen view fields of Overdue.ViewHolder from a given header view and clears them
 * again in unbind; ButterKnife.bind(this, view) in the ViewHolder constructor reaches this class.
 * Each lookup searches below the source view. It throws, naming the field, when the id is missing
 * or the view has another type. The header layout must therefore contain all five cells, including
 * the drop and salt cells that Overdue later hides.
 */
package com.lanraren.genesync.app.overdue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class Overdue$ViewHolder_ViewBinding implements Unbinder {
  private Overdue.ViewHolder target;

  /**
   * Lookups run in field order, so the first failing id aborts construction and leaves the later
   * fields unset.
   */
  public Overdue$ViewHolder_ViewBinding(Overdue.ViewHolder target, View source) {
    this.target = target;

    target.imageViewWater = Utils.findRequiredViewAsType(source, R.id.imageView_water, "field 'imageViewWater'", ImageView.class);
    target.textViewWater = Utils.findRequiredViewAsType(source, R.id.textView_water, "field 'textViewWater'", TextView.class);
    target.waterLay = Utils.findRequiredViewAsType(source, R.id.water_lay, "field 'waterLay'", LinearLayout.class);
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.imageView_food, "field 'imageViewFood'", ImageView.class);
    target.textViewFood = Utils.findRequiredViewAsType(source, R.id.textView_food, "field 'textViewFood'", TextView.class);
    target.foodLay = Utils.findRequiredViewAsType(source, R.id.food_lay, "field 'foodLay'", LinearLayout.class);
    target.imageViewDrops = Utils.findRequiredViewAsType(source, R.id.imageView_drops, "field 'imageViewDrops'", ImageView.class);
    target.textViewDrops = Utils.findRequiredViewAsType(source, R.id.textView_drops, "field 'textViewDrops'", TextView.class);
    target.dropLay = Utils.findRequiredViewAsType(source, R.id.drop_lay, "field 'dropLay'", LinearLayout.class);
    target.imageViewSalt = Utils.findRequiredViewAsType(source, R.id.imageView_salt, "field 'imageViewSalt'", ImageView.class);
    target.textViewSalt = Utils.findRequiredViewAsType(source, R.id.textView_salt, "field 'textViewSalt'", TextView.class);
    target.saltLay = Utils.findRequiredViewAsType(source, R.id.salt_lay, "field 'saltLay'", LinearLayout.class);
    target.imageViewWeight = Utils.findRequiredViewAsType(source, R.id.imageView_weight, "field 'imageViewWeight'", ImageView.class);
    target.textViewWeight = Utils.findRequiredViewAsType(source, R.id.textView_weight, "field 'textViewWeight'", TextView.class);
    target.weightLay = Utils.findRequiredViewAsType(source, R.id.weight_lay, "field 'weightLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Overdue.ViewHolder target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call reaches this
    // check and throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewWater = null;
    target.textViewWater = null;
    target.waterLay = null;
    target.imageViewFood = null;
    target.textViewFood = null;
    target.foodLay = null;
    target.imageViewDrops = null;
    target.textViewDrops = null;
    target.dropLay = null;
    target.imageViewSalt = null;
    target.textViewSalt = null;
    target.saltLay = null;
    target.imageViewWeight = null;
    target.textViewWeight = null;
    target.weightLay = null;
  }
}
