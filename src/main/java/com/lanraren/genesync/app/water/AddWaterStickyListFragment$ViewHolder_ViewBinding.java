/*
 * Fills the ViewHolder's fields from the inflated header view and clears them again. The
 * constructor looks up each id with Utils.findRequiredViewAsType, and unbind sets every field to
 * null and drops the target.
 */
package com.lanraren.genesync.app.water;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.seekbarwithvalue.widget.SeekBar;

public class AddWaterStickyListFragment$ViewHolder_ViewBinding implements Unbinder {
  private AddWaterStickyListFragment.ViewHolder target;

  /**
   * Each lookup checks both the id and the view type, and the field name string is used to name
   * the field in the error when the view is missing.
   */
  public AddWaterStickyListFragment$ViewHolder_ViewBinding(AddWaterStickyListFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.glass = Utils.findRequiredViewAsType(source, R.id.glass, "field 'glass'", ImageView.class);
    target.bottle = Utils.findRequiredViewAsType(source, R.id.bottle, "field 'bottle'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.calculationTextview = Utils.findRequiredViewAsType(source, R.id.calculation_textview, "field 'calculationTextview'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.editTextValue = Utils.findRequiredViewAsType(source, R.id.editText_value, "field 'editTextValue'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'save'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    AddWaterStickyListFragment.ViewHolder target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView21 = null;
    target.glass = null;
    target.bottle = null;
    target.linearLayout2 = null;
    target.calculationTextview = null;
    target.seekbar = null;
    target.editTextValue = null;
    target.save = null;
  }
}
