/*
 * Connects FatLoadingDayActivity's add button, two text views, recycler view and root layout to
 * the activity's fields, and sends clicks on the add button to the activity's onClick. The add
 * view is kept in view7f090058 so that unbind can remove its listener. unbind then sets every
 * field to null and throws if it is called a second time.
 */
package com.lanraren.genesync.app.food;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class FatLoadingDayActivity_ViewBinding implements Unbinder {
  private FatLoadingDayActivity target;

  private View view7f090058;

  public FatLoadingDayActivity_ViewBinding(FatLoadingDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FatLoadingDayActivity_ViewBinding(final FatLoadingDayActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view7f090058 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not open two add dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.complete_background, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FatLoadingDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.textView17 = null;
    target.textView19 = null;
    target.recyclerView = null;
    target.rootView = null;

    // Removing the listener drops its reference to the activity, which it holds through target.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
