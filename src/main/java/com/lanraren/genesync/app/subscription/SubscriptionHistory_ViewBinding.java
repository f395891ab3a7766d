/*
 * Copies the activity's seven bound views out of an inflated hierarchy into its fields and nulls
 * them again on unbind. The one-argument constructor searches the window's decor view, so it must
 * run after setContentView. Each lookup fails with an error that names the field if its id is
 * absent or has the wrong type.
 */
package com.lanraren.genesync.app.subscription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class SubscriptionHistory_ViewBinding implements Unbinder {
  private SubscriptionHistory target;

  public SubscriptionHistory_ViewBinding(SubscriptionHistory target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionHistory_ViewBinding(SubscriptionHistory target, View source) {
    this.target = target;

    target.mTxtPkgType = Utils.findRequiredViewAsType(source, R.id.txt_pkg_type, "field 'mTxtPkgType'", TextView.class);
    target.mTxtPkgStartDate = Utils.findRequiredViewAsType(source, R.id.txt_pkg_start_date, "field 'mTxtPkgStartDate'", TextView.class);
    target.mTxtPkgEndDate = Utils.findRequiredViewAsType(source, R.id.txt_pkg_end_date, "field 'mTxtPkgEndDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appt_history_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mTxtNoPkg = Utils.findRequiredViewAsType(source, R.id.txt_no_pkg_found, "field 'mTxtNoPkg'", TextView.class);
    target.txtCancelSubscription = Utils.findRequiredViewAsType(source, R.id.txtCancelSubscription, "field 'txtCancelSubscription'", TextView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionHistory target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPkgType = null;
    target.mTxtPkgStartDate = null;
    target.mTxtPkgEndDate = null;
    target.recyclerView = null;
    target.mTxtNoPkg = null;
    target.txtCancelSubscription = null;
    target.lSkeltonLayout = null;
  }
}
