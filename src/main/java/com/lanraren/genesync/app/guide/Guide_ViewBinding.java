/*
 * Butter Knife binding that looks up the Guide activity's WebView by id and assigns it to its
 * field, then clears the field on unbind.
 */
package com.lanraren.genesync.app.guide;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class Guide_ViewBinding implements Unbinder {
  private Guide target;

  @UiThread
  public Guide_ViewBinding(Guide target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Guide_ViewBinding(Guide target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.help_webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Guide target = this.target;
    // Unbind works only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
