/*
 * Copies the list view from the given root view into the fragment's stickyList field, failing at
 * once if the layout lacks it. unbind releases that view and may run only once.
 */
package com.lanraren.genesync.app.hydration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HydrationFragment_ViewBinding implements Unbinder {
  private HydrationFragment target;

  @UiThread
  public HydrationFragment_ViewBinding(HydrationFragment target, View source) {
    this.target = target;

    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HydrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the field is, so a second unbind hits the null check and
    // throws instead of silently running again.
    this.target = null;

    target.stickyList = null;
  }
}
