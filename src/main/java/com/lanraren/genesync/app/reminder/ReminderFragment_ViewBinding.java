/*
 * Connects ReminderFragment's annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id under the given root view and fails if a view is
 * missing or of the wrong type. unbind nulls every field so the fragment keeps no views, and may
 * be called only once.
 */
package com.lanraren.genesync.app.reminder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class ReminderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private ReminderFragment target;

  public ReminderFragment_ViewBinding(ReminderFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.waterTime = Utils.findRequiredViewAsType(source, R.id.water_time, "field 'waterTime'", AppCompatTextView.class);
    target.waterSwitch = Utils.findRequiredViewAsType(source, R.id.water_switch, "field 'waterSwitch'", SwitchCompat.class);
    target.waterLay = Utils.findRequiredViewAsType(source, R.id.water_lay, "field 'waterLay'", RelativeLayout.class);
    target.weightTime = Utils.findRequiredViewAsType(source, R.id.weight_time, "field 'weightTime'", AppCompatTextView.class);
    target.wightSwitch = Utils.findRequiredViewAsType(source, R.id.wight_switch, "field 'wightSwitch'", SwitchCompat.class);
    target.weightLay = Utils.findRequiredViewAsType(source, R.id.weight_lay, "field 'weightLay'", RelativeLayout.class);
    target.sleepFromTime = Utils.findRequiredViewAsType(source, R.id.sleep_from_time, "field 'sleepFromTime'", AppCompatTextView.class);
    target.sleepToTime = Utils.findRequiredViewAsType(source, R.id.sleep_to_time, "field 'sleepToTime'", AppCompatTextView.class);
    target.sleepLay = Utils.findRequiredViewAsType(source, R.id.sleep_lay, "field 'sleepLay'", RelativeLayout.class);
    target.muteSwitch = Utils.findRequiredViewAsType(source, R.id.mute_switch, "field 'muteSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ReminderFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call reaches the
    // exception above.
    this.target = null;

    target.waterTime = null;
    target.waterSwitch = null;
    target.waterLay = null;
    target.weightTime = null;
    target.wightSwitch = null;
    target.weightLay = null;
    target.sleepFromTime = null;
    target.sleepToTime = null;
    target.sleepLay = null;
    target.muteSwitch = null;
  }
}
