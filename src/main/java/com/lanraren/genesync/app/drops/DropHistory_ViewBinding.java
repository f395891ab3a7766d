/*
 * Fills DropHistory's four view fields by looking up their ids under a root view, and clears them
 * again in unbind. The single-argument constructor uses the activity window's decor view, so it
 * must run after setContentView. Each lookup fails if the id is missing or the view has a
 * different type.
 */
package com.lanraren.genesync.app.drops;

import android.view.View;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DropHistory_ViewBinding implements Unbinder {
  private DropHistory target;

  public DropHistory_ViewBinding(DropHistory target) {
    // Searches the whole window hierarchy, which includes the R.id.list, refresh_layout,
    // complete_background and formula_history_label views.
    this(target, target.getWindow().getDecorView());
  }

  public DropHistory_ViewBinding(DropHistory target, View source) {
    this.target = target;

    target.formulaHistoryLabel = Utils.findRequiredViewAsType(source, R.id.formula_history_label, "field 'formulaHistoryLabel'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.complete_background, "field 'rootView'", PercentRelativeLayout.class);
  }

  @Override
  public void unbind() {
    DropHistory target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formulaHistoryLabel = null;
    target.refreshLayout = null;
    target.stickyList = null;
    target.rootView = null;
  }
}
