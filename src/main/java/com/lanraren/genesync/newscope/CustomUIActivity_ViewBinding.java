/*
 * Wires two buttons in a CustomUIActivity layout to the activity's onClick method and detaches
 * them again on unbind. Each binding object serves one target, and unbind can run only once.
 */
package com.lanraren.genesync.newscope;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class CustomUIActivity_ViewBinding implements Unbinder {
  private CustomUIActivity target;

  private View startCustomTabView;
  private View dontStartCustomTabView;

  public CustomUIActivity_ViewBinding(CustomUIActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CustomUIActivity_ViewBinding(final CustomUIActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the binding in that error.
    view = Utils.findRequiredView(source, R.id.start_custom_tab, "method 'onClick'");
    startCustomTabView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onClick gets one call per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dont_start_custom_tab, "method 'onClick'");
    dontStartCustomTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    startCustomTabView.setOnClickListener(null);
    startCustomTabView = null;
    dontStartCustomTabView.setOnClickListener(null);
    dontStartCustomTabView = null;
  }
}
