/*
 * Connects AddSaltActivity's view fields to its layout: the constructor looks up each view by ID
 * under a root view and casts it into the matching field, failing if a view is missing or has the
 * wrong type. unbind clears those fields and may run only once.
 */
package com.lanraren.genesync.app.salt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;
import com.lanraren.genesync.custom.SafeCheckBox;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AddSaltActivity_ViewBinding implements Unbinder {
  private AddSaltActivity target;

  public AddSaltActivity_ViewBinding(AddSaltActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddSaltActivity_ViewBinding(AddSaltActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view isn't the given type, and the
    // quoted field name goes into that error.
    target.todaCheckBox = Utils.findRequiredViewAsType(source, R.id.today_checkbox, "field 'todaCheckBox'", SafeCheckBox.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'stickyList'", StickyListHeadersListView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.complete_background, "field 'rootView'", PercentRelativeLayout.class);
    target.todayLlabel = Utils.findRequiredViewAsType(source, R.id.date_, "field 'todayLlabel'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddSaltActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todaCheckBox = null;
    target.refreshLayout = null;
    target.stickyList = null;
    target.rootView = null;
    target.todayLlabel = null;
    target.mainContainer = null;
  }
}
