/*
 * Connects the Report activity's two spinners to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. unbind() nulls both
 * fields and throws if it is called a second time.
 */
package com.lanraren.genesync.app.report;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class Report_ViewBinding implements Unbinder {
  private Report target;

  public Report_ViewBinding(Report target) {
    // setContentView must already have run, since both required ids are searched for under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Report_ViewBinding(Report target, View source) {
    this.target = target;

    target.reportTypeSpinner = Utils.findRequiredViewAsType(source, R.id.report_type_spinner, "field 'reportTypeSpinner'", Spinner.class);
    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    Report target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTypeSpinner = null;
    target.dateSpinner = null;
  }
}
