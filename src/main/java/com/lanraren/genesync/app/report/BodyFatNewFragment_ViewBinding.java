/*
 * Generated ButterKnife binding that looks up the view with id chart and stores it in the
 * fragment's chart field, throwing if that view is absent or is not a LineChartView.
 */
package com.lanraren.genesync.app.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import lecho.lib.hellocharts.view.LineChartView;

public class BodyFatNewFragment_ViewBinding implements Unbinder {
  private BodyFatNewFragment target;

  public BodyFatNewFragment_ViewBinding(BodyFatNewFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    BodyFatNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field means a repeated unbind hits the check above.
    this.target = null;

    target.chart = null;
  }
}
