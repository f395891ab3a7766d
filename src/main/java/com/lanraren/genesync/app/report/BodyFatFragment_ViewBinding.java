/*
 * Generated ButterKnife binding: the constructor finds the view with id chart and assigns it to
 * the fragment's chart field, failing unless it exists and is a LineChartView.
 */
package com.lanraren.genesync.app.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import lecho.lib.hellocharts.view.LineChartView;

public class BodyFatFragment_ViewBinding implements Unbinder {
  private BodyFatFragment target;

  public BodyFatFragment_ViewBinding(BodyFatFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    BodyFatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw above.
    this.target = null;

    target.chart = null;
  }
}
