/*
 * Binds CreateFoodActivity's single dish-name field from the layout and clears it again in unbind,
 * which may be called once.
 */
package com.lanraren.genesync.app.food;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class CreateFoodActivity_ViewBinding implements Unbinder {
  private CreateFoodActivity target;

  @UiThread
  public CreateFoodActivity_ViewBinding(CreateFoodActivity target) {
    // The decor view holds the whole window, so dish_name is found wherever it sits in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFoodActivity_ViewBinding(CreateFoodActivity target, View source) {
    this.target = target;

    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFoodActivity target = this.target;
    // After the first unbind, target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishName = null;
  }
}
