/*
 * Connects the chart field of a BodyWaterNewFragment to the LineChartView with id chart in the
 * inflated view, and clears it on unbind.
 */
package com.lanraren.genesync.app.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import lecho.lib.hellocharts.view.LineChartView;

public class BodyWaterNewFragment_ViewBinding implements Unbinder {
  private BodyWaterNewFragment target;

  public BodyWaterNewFragment_ViewBinding(BodyWaterNewFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    BodyWaterNewFragment target = this.target;
    // Target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
  }
}
