/*
 * Binds the four Overdue fields behind the skeleton, the refresh spinner and the sticky list, and
 * clears them in unbind. unbind may run only once; a second call throws because the target is
 * already null.
 */
package com.lanraren.genesync.app.overdue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class Overdue_ViewBinding implements Unbinder {
  private Overdue target;

  /**
   * With only the activity given, the whole window's decor view is searched, so setContentView
   * must already have run.
   */
  public Overdue_ViewBinding(Overdue target) {
    this(target, target.getWindow().getDecorView());
  }

  public Overdue_ViewBinding(Overdue target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
    target.skeleton = Utils.findRequiredViewAsType(source, R.id.skeletonLayout, "field 'skeleton'", Skeleton.class);
  }

  @Override
  public void unbind() {
    Overdue target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.stickyList = null;
    target.lSkeltonLayout = null;
    target.skeleton = null;
  }
}
