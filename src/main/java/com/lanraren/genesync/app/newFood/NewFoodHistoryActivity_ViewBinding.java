/*
 * Finds NewFoodHistoryActivity's collapse icon, active-day layout, radio group and its yes/no
 * buttons under a root view. It assigns them straight to the activity's fields, and unbind sets
 * every field back to null.
 */
package com.lanraren.genesync.app.newFood;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class NewFoodHistoryActivity_ViewBinding implements Unbinder {
  private NewFoodHistoryActivity target;

  public NewFoodHistoryActivity_ViewBinding(NewFoodHistoryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewFoodHistoryActivity_ViewBinding(NewFoodHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all five views.
    target.mImgUpDownDialog = Utils.findRequiredViewAsType(source, R.id.img_up_down_dialog, "field 'mImgUpDownDialog'", ImageView.class);
    target.mLytActiveDay = Utils.findRequiredViewAsType(source, R.id.lyt_active_day, "field 'mLytActiveDay'", RelativeLayout.class);
    target.mRdoGrp = Utils.findRequiredViewAsType(source, R.id.rdo_grp, "field 'mRdoGrp'", RadioGroup.class);
    target.mRdoBtnYes = Utils.findRequiredViewAsType(source, R.id.rdo_btn_yes, "field 'mRdoBtnYes'", RadioButton.class);
    target.mRdoBtnNo = Utils.findRequiredViewAsType(source, R.id.rdo_btn_no, "field 'mRdoBtnNo'", RadioButton.class);
  }

  @Override
  public void unbind() {
    NewFoodHistoryActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUpDownDialog = null;
    target.mLytActiveDay = null;
    target.mRdoGrp = null;
    target.mRdoBtnYes = null;
    target.mRdoBtnNo = null;
  }
}
