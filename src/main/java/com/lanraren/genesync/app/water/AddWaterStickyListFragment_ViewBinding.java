/*
 * Assigns the five views of AddWaterStickyListFragment by id under a given root, from the sticky
 * list and its refresh layout to the skeleton placeholder, and nulls them on unbind. Unlike the
 * activity bindings there is only the constructor taking a root View, so the caller supplies the
 * fragment's view.
 */
package com.lanraren.genesync.app.water;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AddWaterStickyListFragment_ViewBinding implements Unbinder {
  private AddWaterStickyListFragment target;

  public AddWaterStickyListFragment_ViewBinding(AddWaterStickyListFragment target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
    // The view at skeletonLayout must be a Skeleton; a view of another type there makes the lookup
    // throw.
    target.skeleton = Utils.findRequiredViewAsType(source, R.id.skeletonLayout, "field 'skeleton'", Skeleton.class);
  }

  @Override
  public void unbind() {
    AddWaterStickyListFragment target = this.target;
    // As in the other bindings, only the first unbind succeeds, and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.refreshLayout = null;
    target.stickyList = null;
    target.lSkeltonLayout = null;
    target.skeleton = null;
  }
}
