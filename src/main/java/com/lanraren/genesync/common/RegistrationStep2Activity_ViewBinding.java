/*
 * Binds the second registration screen's views (contact details, address, state spinner, time zone
 * and the two password fields) into RegistrationStep2Activity the same way as the first step.
 * Views are found by id under a root and written into the activity's fields; unbind clears them
 * and may be called only once.
 */
package com.lanraren.genesync.common;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class RegistrationStep2Activity_ViewBinding implements Unbinder {
  private RegistrationStep2Activity target;

  /**
   * Uses the decor view as the search root, so the content view must be set before binding.
   */
  public RegistrationStep2Activity_ViewBinding(RegistrationStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationStep2Activity_ViewBinding(RegistrationStep2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected type, naming the
    // field in the message.
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", EditText.class);
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtMobile'", EditText.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtZipcode = Utils.findRequiredViewAsType(source, R.id.edt_zipcode, "field 'mEdtZipcode'", EditText.class);
    target.btnPrev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btnPrev'", AppCompatButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.mSpnrState = Utils.findRequiredViewAsType(source, R.id.spnr_state, "field 'mSpnrState'", Spinner.class);
    target.mEdtTimeZone = Utils.findRequiredViewAsType(source, R.id.edt_time_zone, "field 'mEdtTimeZone'", EditText.class);
    target.mEdtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEdtCity'", EditText.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.mEdtCnfPwd = Utils.findRequiredViewAsType(source, R.id.edt_cnf_pwd, "field 'mEdtCnfPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    RegistrationStep2Activity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtEmail = null;
    target.mEdtMobile = null;
    target.mEdtAddress = null;
    target.mEdtZipcode = null;
    target.btnPrev = null;
    target.btnSubmit = null;
    target.mSpnrState = null;
    target.mEdtTimeZone = null;
    target.mEdtCity = null;
    target.mEdtPwd = null;
    target.mEdtCnfPwd = null;
  }
}
