/*
 * Binds the views of an AddWorkoutActivity layout to that activity's fields and clears them again,
 * under butterknife's Unbinder contract. The constructor finds each of five views by resource id
 * under a root view and casts it to the field's type. unbind nulls the same five fields, so the
 * binding must run first and unbind at most once.
 */
package com.lanraren.genesync.app.workout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AddWorkoutActivity_ViewBinding implements Unbinder {
  private AddWorkoutActivity target;

  @UiThread
  public AddWorkoutActivity_ViewBinding(AddWorkoutActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkoutActivity_ViewBinding(AddWorkoutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list_workout, "field 'stickyList'", StickyListHeadersListView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
    target.skeleton = Utils.findRequiredViewAsType(source, R.id.skeletonLayout, "field 'skeleton'", Skeleton.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkoutActivity target = this.target;
    // target is cleared before the fields, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.stickyList = null;
    target.lSkeltonLayout = null;
    target.skeleton = null;
    target.emptyView = null;
  }
}
