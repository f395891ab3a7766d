/*
 * Connects a PhysiqueRatingFragment to the views of its inflated layout, and later breaks that
 * link. The constructor looks up nine ImageViews and one TextView by id under the given root view
 * and stores them in the fragment's fields. unbind() sets those fields back to null and may run
 * only once per binding.
 */
package com.lanraren.genesync.app.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class PhysiqueRatingFragment_ViewBinding implements Unbinder {
  private PhysiqueRatingFragment target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws if the id is absent or the view
   * is not of the stated class, and puts the quoted field name in the message. So the view passed
   * as source must contain all ten ids.
   */
  public PhysiqueRatingFragment_ViewBinding(PhysiqueRatingFragment target, View source) {
    this.target = target;

    target.imageViewphy01 = Utils.findRequiredViewAsType(source, R.id.imageViewphy01, "field 'imageViewphy01'", ImageView.class);
    target.imageViewphy02 = Utils.findRequiredViewAsType(source, R.id.imageViewphy02, "field 'imageViewphy02'", ImageView.class);
    target.imageViewphy03 = Utils.findRequiredViewAsType(source, R.id.imageViewphy03, "field 'imageViewphy03'", ImageView.class);
    target.imageViewphy04 = Utils.findRequiredViewAsType(source, R.id.imageViewphy04, "field 'imageViewphy04'", ImageView.class);
    target.imageViewphy05 = Utils.findRequiredViewAsType(source, R.id.imageViewphy05, "field 'imageViewphy05'", ImageView.class);
    target.imageViewphy06 = Utils.findRequiredViewAsType(source, R.id.imageViewphy06, "field 'imageViewphy06'", ImageView.class);
    target.imageViewphy07 = Utils.findRequiredViewAsType(source, R.id.imageViewphy07, "field 'imageViewphy07'", ImageView.class);
    target.imageViewphy08 = Utils.findRequiredViewAsType(source, R.id.imageViewphy08, "field 'imageViewphy08'", ImageView.class);
    target.imageViewphy09 = Utils.findRequiredViewAsType(source, R.id.imageViewphy09, "field 'imageViewphy09'", ImageView.class);
    // The rating text field is bound to id textView26, not to an id that matches its field name.
    // Renaming that view in the layout means changing this line too.
    target.phyRatingTextView = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'phyRatingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysiqueRatingFragment target = this.target;
    // Because target is cleared just below, a second unbind() call throws here instead of nulling
    // the fields again.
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
    target.phyRatingTextView = null;
  }
}
