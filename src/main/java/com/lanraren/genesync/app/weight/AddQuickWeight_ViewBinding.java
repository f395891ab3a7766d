/*
 * Wires AddQuickWeight's annotated fields and its photo-button click to views found under a given
 * root, and clears them again on unbind.
 */
package com.lanraren.genesync.app.weight;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class AddQuickWeight_ViewBinding implements Unbinder {
  private AddQuickWeight target;

  /**
   * Holds the upload button so unbind can remove its listener.
   */
  private View view7f090562;

  public AddQuickWeight_ViewBinding(AddQuickWeight target) {
    // Without an explicit root, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddQuickWeight_ViewBinding(final AddQuickWeight target, View source) {
    this.target = target;

    View view;
    target.dateTextview = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTextview'", TextView.class);
    target.editWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'editWeight'", EditText.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.photo_preview, "field 'previewImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_photo, "method 'onClick'");
    view7f090562 = view;
    // DebouncingOnClickListener forwards the tap to target.onClick, which calls selectImage with
    // the camera and gallery request codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddQuickWeight target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextview = null;
    target.editWeight = null;
    target.previewImage = null;

    view7f090562.setOnClickListener(null);
    view7f090562 = null;
  }
}
