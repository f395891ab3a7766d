/*
 * Connects the textviewValue field of a BoneMassFragment to the TextView with id textview_value in
 * the inflated view, and clears it on unbind.
 */
package com.lanraren.genesync.app.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class BoneMassFragment_ViewBinding implements Unbinder {
  private BoneMassFragment target;

  public BoneMassFragment_ViewBinding(BoneMassFragment target, View source) {
    this.target = target;

    target.textviewValue = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'textviewValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BoneMassFragment target = this.target;
    // Target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewValue = null;
  }
}
