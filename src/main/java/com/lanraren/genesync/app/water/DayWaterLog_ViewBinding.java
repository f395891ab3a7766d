/*
 * Binds DayWaterLog's three view fields to views found by id, under either the window's decor view
 * or a given root, and unbind clears them. Each lookup is required: a missing view, or one of the
 * wrong type, fails with the quoted field name in the message.
 */
package com.lanraren.genesync.app.water;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class DayWaterLog_ViewBinding implements Unbinder {
  private DayWaterLog target;

  public DayWaterLog_ViewBinding(DayWaterLog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DayWaterLog_ViewBinding(DayWaterLog target, View source) {
    this.target = target;

    target.todaysWaterIntake = Utils.findRequiredViewAsType(source, R.id.todays_water_intake, "field 'todaysWaterIntake'", TextView.class);
    target.waterIntakeProgress = Utils.findRequiredViewAsType(source, R.id.water_intake_progress, "field 'waterIntakeProgress'", DonutProgress.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    DayWaterLog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todaysWaterIntake = null;
    target.waterIntakeProgress = null;
    target.mListView = null;
  }
}
