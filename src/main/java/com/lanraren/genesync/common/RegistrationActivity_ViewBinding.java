/*
 * Binds the registration screen's views into the fields of RegistrationActivity that
 * ButterKnife.bind fills, and clears them again on unbind. The two-argument constructor looks
 * every view up by id under the given root, checks its type, and writes it directly into the
 * activity's package-visible fields; unbind reverses this once and refuses a second call.
 */
package com.lanraren.genesync.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.seekbarwithvalue.widget.SeekBar;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * With no root given, lookups start at the window's decor view, so the activity must already
   * have called setContentView.
   */
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type, so a layout change shows up here at bind time.
    target.mEdtFName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'mEdtFName'", EditText.class);
    target.mEdtLName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'mEdtLName'", EditText.class);
    target.mEdtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'mEdtHeight'", EditText.class);
    target.mEdtCurrentWeight = Utils.findRequiredViewAsType(source, R.id.edt_current_weight, "field 'mEdtCurrentWeight'", EditText.class);
    target.mEdtTargetWeight = Utils.findRequiredViewAsType(source, R.id.edt_target_weight, "field 'mEdtTargetWeight'", EditText.class);
    target.mEdtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'mEdtDob'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    target.mSpnrGender = Utils.findRequiredViewAsType(source, R.id.spnr_gender, "field 'mSpnrGender'", Spinner.class);
    target.mRdoGrp = Utils.findRequiredViewAsType(source, R.id.rdo_group, "field 'mRdoGrp'", RadioGroup.class);
    target.mRdoMetabaguide = Utils.findRequiredViewAsType(source, R.id.rdo_metabaguide, "field 'mRdoMetabaguide'", RadioButton.class);
    target.mRdoMetabafix = Utils.findRequiredViewAsType(source, R.id.rdo_metabafix, "field 'mRdoMetabafix'", RadioButton.class);
    target.mImgInfo = Utils.findRequiredViewAsType(source, R.id.img_info_abt_program, "field 'mImgInfo'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.mLytWeightRange = Utils.findRequiredViewAsType(source, R.id.lyt_weight_range, "field 'mLytWeightRange'", LinearLayout.class);
    target.mTxtEnteredValue = Utils.findRequiredViewAsType(source, R.id.txt_entered_value, "field 'mTxtEnteredValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // Calling unbind a second time is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.mEdtFName = null;
    target.mEdtLName = null;
    target.mEdtHeight = null;
    target.mEdtCurrentWeight = null;
    target.mEdtTargetWeight = null;
    target.mEdtDob = null;
    target.btnNext = null;
    target.mSpnrGender = null;
    target.mRdoGrp = null;
    target.mRdoMetabaguide = null;
    target.mRdoMetabafix = null;
    target.mImgInfo = null;
    target.seekBar = null;
    target.mLytWeightRange = null;
    target.mTxtEnteredValue = null;
  }
}
