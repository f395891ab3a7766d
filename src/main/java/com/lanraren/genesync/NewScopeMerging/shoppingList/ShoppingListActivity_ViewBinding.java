/*
 * Binds ShoppingListActivity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. Each lookup requires a view with
 * the given id and type. unbind nulls every field it set and throws if it is called a second time.
 */
package com.lanraren.genesync.NewScopeMerging.shoppingList;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ShoppingListActivity_ViewBinding implements Unbinder {
  private ShoppingListActivity target;

  @UiThread
  public ShoppingListActivity_ViewBinding(ShoppingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingListActivity_ViewBinding(ShoppingListActivity target, View source) {
    this.target = target;

    // The field name is passed so that the error raised when a view is missing or has the wrong
    // type names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_shoppingList_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.stickyList = Utils.findRequiredViewAsType(source, R.id.shoppingList, "field 'stickyList'", StickyListHeadersListView.class);
    target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    target.mLytNoList = Utils.findRequiredViewAsType(source, R.id.lyt_no_shopping_list, "field 'mLytNoList'", LinearLayout.class);
    target.mBtnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create_shoppingList, "field 'mBtnCreate'", Button.class);
    target.lSkeltonLayout = Utils.findRequiredViewAsType(source, R.id.lSkeltonLayout, "field 'lSkeltonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above instead of nulling the
    // fields again.
    this.target = null;

    target.refreshLayout = null;
    target.stickyList = null;
    target.mBtnReset = null;
    target.mLytNoList = null;
    target.mBtnCreate = null;
    target.lSkeltonLayout = null;
  }
}
