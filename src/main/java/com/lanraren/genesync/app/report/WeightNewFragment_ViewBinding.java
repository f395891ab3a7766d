package com.lanraren.genesync.app.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Connects WeightNewFragment's chart field to the LineChartView with id chart in the inflated
 * view, and clears it on unbind. ButterKnife.bind in the fragment creates this binding.
 */
public class WeightNewFragment_ViewBinding implements Unbinder {
  private WeightNewFragment target;

  public WeightNewFragment_ViewBinding(WeightNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks that id, rather than leaving chart null.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    WeightNewFragment target = this.target;
    // target is nulled on the first call, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
  }
}
