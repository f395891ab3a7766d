/*
 * Connects a PhyqueRating activity to its layout. Each annotated field is looked up by id in a
 * source view and cast to its declared type, and unbind clears those references again. The
 * one-argument constructor uses the activity window's decor view as the source, so the layout must
 * already be set.
 */
package com.lanraren.genesync.app.phyque;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class PhyqueRating_ViewBinding implements Unbinder {
  private PhyqueRating target;

  public PhyqueRating_ViewBinding(PhyqueRating target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhyqueRating_ViewBinding(PhyqueRating target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted field name appears in that message.
    target.imageViewphy01 = Utils.findRequiredViewAsType(source, R.id.imageViewphy01, "field 'imageViewphy01'", ImageView.class);
    target.imageViewphy02 = Utils.findRequiredViewAsType(source, R.id.imageViewphy02, "field 'imageViewphy02'", ImageView.class);
    target.imageViewphy03 = Utils.findRequiredViewAsType(source, R.id.imageViewphy03, "field 'imageViewphy03'", ImageView.class);
    target.imageViewphy04 = Utils.findRequiredViewAsType(source, R.id.imageViewphy04, "field 'imageViewphy04'", ImageView.class);
    target.imageViewphy05 = Utils.findRequiredViewAsType(source, R.id.imageViewphy05, "field 'imageViewphy05'", ImageView.class);
    target.imageViewphy06 = Utils.findRequiredViewAsType(source, R.id.imageViewphy06, "field 'imageViewphy06'", ImageView.class);
    target.imageViewphy07 = Utils.findRequiredViewAsType(source, R.id.imageViewphy07, "field 'imageViewphy07'", ImageView.class);
    target.imageViewphy08 = Utils.findRequiredViewAsType(source, R.id.imageViewphy08, "field 'imageViewphy08'", ImageView.class);
    target.imageViewphy09 = Utils.findRequiredViewAsType(source, R.id.imageViewphy09, "field 'imageViewphy09'", ImageView.class);
    // The label field is bound to the layout id textView26.
    target.phyqueRatingTextview = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'phyqueRatingTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    PhyqueRating target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewphy01 = null;
    target.imageViewphy02 = null;
    target.imageViewphy03 = null;
    target.imageViewphy04 = null;
    target.imageViewphy05 = null;
    target.imageViewphy06 = null;
    target.imageViewphy07 = null;
    target.imageViewphy08 = null;
    target.imageViewphy09 = null;
    target.phyqueRatingTextview = null;
  }
}
