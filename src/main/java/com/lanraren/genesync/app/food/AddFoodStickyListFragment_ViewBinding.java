/*
 * Binds and releases four views of AddFoodStickyListFragment's layout: the refresh layout, the
 * sticky-header list, the lSkeltonLayout container and the skeleton. The constructor looks each
 * view up by id in the given root and stores it in the fragment's field. unbind nulls those same
 * fields and may be called only once.
 */
package com.lanraren.genesync.app.food;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AddFoodStickyListFragment_ViewBinding implements Unbinder {
  private AddFoodStickyListFragment target;

  @UiThread
  public AddFoodStickyListFragment_ViewBinding(AddFoodStickyListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type, so layout and field types must stay in step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
    target.skeleton = Utils.findRequiredViewAsType(source, R.id.skeletonLayout, "field 'skeleton'", Skeleton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFoodStickyListFragment target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.stickyList = null;
    target.lSkeltonLayout = null;
    target.skeleton = null;
  }
}
