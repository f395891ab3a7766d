/*
 * Looks up the seven views AddQuickWater uses by id under a root view, assigns them to its fields,
 * and clears those fields on unbind. The one-argument constructor uses the activity window's decor
 * view as the root, so setContentView must already have run. Each lookup throws if the id is
 * absent or the view has another type.
 */
package com.lanraren.genesync.app.water;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.seekbarwithvalue.widget.SeekBar;

public class AddQuickWater_ViewBinding implements Unbinder {
  private AddQuickWater target;

  public AddQuickWater_ViewBinding(AddQuickWater target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddQuickWater_ViewBinding(AddQuickWater target, View source) {
    this.target = target;

    target.glass = Utils.findRequiredViewAsType(source, R.id.glass, "field 'glass'", ImageView.class);
    target.bottle = Utils.findRequiredViewAsType(source, R.id.bottle, "field 'bottle'", ImageView.class);
    target.calculations = Utils.findRequiredViewAsType(source, R.id.calculation_textview, "field 'calculations'", TextView.class);
    // The field is typed as the library SeekBar, so the view with id seekbar must be that widget.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.editTextValue = Utils.findRequiredViewAsType(source, R.id.editText_value, "field 'editTextValue'", EditText.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'dateTitle'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddQuickWater target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glass = null;
    target.bottle = null;
    target.calculations = null;
    target.seekBar = null;
    target.editTextValue = null;
    target.dateTitle = null;
    target.mainContainer = null;
  }
}
