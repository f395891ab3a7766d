/*
 * Binds CreateFoodFragment's dish-name field from the fragment's inflated view and clears it again
 * in unbind, which may be called once.
 */
package com.lanraren.genesync.app.food;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class CreateFoodFragment_ViewBinding implements Unbinder {
  private CreateFoodFragment target;

  @UiThread
  public CreateFoodFragment_ViewBinding(CreateFoodFragment target, View source) {
    // source is the fragment's own root view, so dish_name must be in that layout or the lookup
    // below throws.
    this.target = target;

    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFoodFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishName = null;
  }
}
