/*
 * Keeps the target activity from construction until unbind. Each view is found in the given root
 * by its id and cast to its expected type. Then it is stored straight into the activity's field,
 * so those fields must stay visible to this class.
 */
package com.lanraren.genesync.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.lanraren.genesync.R;

/**
 * Binds the onboarding slider and its start button into SliderActivity; unbind clears them once.
 */
public class SliderActivity_ViewBinding implements Unbinder {
  private SliderActivity target;

  public SliderActivity_ViewBinding(SliderActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SliderActivity_ViewBinding(SliderActivity target, View source) {
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    target.getStart = Utils.findRequiredViewAsType(source, R.id.get_start, "field 'getStart'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SliderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that a second unbind fails at the check above.
    this.target = null;

    target.slider = null;
    target.getStart = null;
  }
}
