/*
 * Binds EditWaterLog's time and date text views and its amount field by id, under either the decor
 * view or a given root, and unbind clears them. Lookups are required, so a missing or mistyped
 * view fails with the quoted field name in the message.
 */
package com.lanraren.genesync.app.water;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class EditWaterLog_ViewBinding implements Unbinder {
  private EditWaterLog target;

  public EditWaterLog_ViewBinding(EditWaterLog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditWaterLog_ViewBinding(EditWaterLog target, View source) {
    this.target = target;

    target.dayTime = Utils.findRequiredViewAsType(source, R.id.day_time, "field 'dayTime'", TextView.class);
    target.dayDate = Utils.findRequiredViewAsType(source, R.id.day_date, "field 'dayDate'", TextView.class);
    target.editTextValue = Utils.findRequiredViewAsType(source, R.id.editText_value, "field 'editTextValue'", EditText.class);
  }

  @Override
  public void unbind() {
    EditWaterLog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTime = null;
    target.dayDate = null;
    target.editTextValue = null;
  }
}
