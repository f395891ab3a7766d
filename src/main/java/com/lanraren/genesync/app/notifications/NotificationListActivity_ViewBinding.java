/*
 * Looks up the activity's recycler and empty-state layout by id and assigns them to its fields.
 * The one-argument constructor searches the window's decor view; the other searches any given root
 * and fails if a view is missing or has the wrong type. unbind clears both fields and may only run
 * once.
 */
package com.lanraren.genesync.app.notifications;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class NotificationListActivity_ViewBinding implements Unbinder {
  private NotificationListActivity target;

  public NotificationListActivity_ViewBinding(NotificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationListActivity_ViewBinding(NotificationListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mLytNoNotification = Utils.findRequiredViewAsType(source, R.id.lyt_no_notification, "field 'mLytNoNotification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationListActivity target = this.target;
    // The first unbind nulls target, so a second call is caught here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLytNoNotification = null;
  }
}
