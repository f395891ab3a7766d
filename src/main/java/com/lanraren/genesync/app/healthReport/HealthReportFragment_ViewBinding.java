/*
 * Connects HealthReportFragment to its layout: the constructor finds R.id.list in the given view
 * and stores it in stickyList, and unbind clears that field and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.lanraren.genesync.app.healthReport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HealthReportFragment_ViewBinding implements Unbinder {
  private HealthReportFragment target;

  public HealthReportFragment_ViewBinding(HealthReportFragment target, View source) {
    this.target = target;

    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
  }

  @Override
  public void unbind() {
    HealthReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickyList = null;
  }
}
