/*
 * Butter Knife binding that looks up the nine report text views of HealthDetailedReport by id and
 * assigns them to its fields, then clears those fields on unbind. The activity's ButterKnife.bind
 * call creates it, so the layout set in onCreate must contain every one of these ids.
 * findRequiredViewAsType fails when an id is missing and names the field in its message.
 */
package com.lanraren.genesync.app.healthReport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class HealthDetailedReport_ViewBinding implements Unbinder {
  private HealthDetailedReport target;

  @UiThread
  public HealthDetailedReport_ViewBinding(HealthDetailedReport target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDetailedReport_ViewBinding(HealthDetailedReport target, View source) {
    this.target = target;

    target.mTxtWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mTxtWeight'", TextView.class);
    target.mTxtHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mTxtHeight'", TextView.class);
    target.mTxtFat_free_mass = Utils.findRequiredViewAsType(source, R.id.fat_free_mass, "field 'mTxtFat_free_mass'", TextView.class);
    target.mTxtFat_ratio = Utils.findRequiredViewAsType(source, R.id.fat_ratio, "field 'mTxtFat_ratio'", TextView.class);
    target.mTxtFat_mass_weight = Utils.findRequiredViewAsType(source, R.id.fat_mass_weight, "field 'mTxtFat_mass_weight'", TextView.class);
    target.mTxtSpo2 = Utils.findRequiredViewAsType(source, R.id.spo2, "field 'mTxtSpo2'", TextView.class);
    target.mTxtHydration = Utils.findRequiredViewAsType(source, R.id.hydration, "field 'mTxtHydration'", TextView.class);
    target.mTxtMuscle_mass = Utils.findRequiredViewAsType(source, R.id.muscle_mass, "field 'mTxtMuscle_mass'", TextView.class);
    target.mTxtBone_mass = Utils.findRequiredViewAsType(source, R.id.bone_mass, "field 'mTxtBone_mass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDetailedReport target = this.target;
    // Unbind is allowed once; after target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.mTxtWeight = null;
    target.mTxtHeight = null;
    target.mTxtFat_free_mass = null;
    target.mTxtFat_ratio = null;
    target.mTxtFat_mass_weight = null;
    target.mTxtSpo2 = null;
    target.mTxtHydration = null;
    target.mTxtMuscle_mass = null;
    target.mTxtBone_mass = null;
  }
}
