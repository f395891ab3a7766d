/*
 * Copies the RecyclerView and the skeleton LinearLayout from the layout into the activity's
 * fields, failing at once if either is missing. unbind nulls them and may run only once.
 */
package com.lanraren.genesync.app.library;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class Library_ViewBinding implements Unbinder {
  private Library target;

  @UiThread
  public Library_ViewBinding(Library target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Library_ViewBinding(Library target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Library target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.recyclerView = null;
    target.lSkeltonLayout = null;
  }
}
