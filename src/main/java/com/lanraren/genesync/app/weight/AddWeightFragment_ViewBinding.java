/*
 * Connects AddWeightFragment's three view fields to views in its inflated layout by id, and clears
 * them again when the binding is released.
 */
package com.lanraren.genesync.app.weight;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AddWeightFragment_ViewBinding implements Unbinder {
  private AddWeightFragment target;

  /**
   * Looks up each view under source and throws a descriptive exception when it is missing or of
   * the wrong type; the string names the field in that message.
   */
  @UiThread
  public AddWeightFragment_ViewBinding(AddWeightFragment target, View source) {
    this.target = target;

    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
    target.skeleton = Utils.findRequiredViewAsType(source, R.id.skeletonLayout, "field 'skeleton'", Skeleton.class);
  }

  /**
   * A second call throws. Afterwards the fragment's bound fields are null until the view is bound
   * again.
   */
  @Override
  public void unbind() {
    AddWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickyList = null;
    target.lSkeltonLayout = null;
    target.skeleton = null;
  }
}
