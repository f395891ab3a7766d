/*
 * Binds the one WebView that UpdateCardWebview uses, found by id under the activity window's decor
 * view, and sets that field back to null on unbind.
 */
package com.lanraren.genesync.app.updateCard;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class UpdateCardWebview_ViewBinding implements Unbinder {
  private UpdateCardWebview target;

  public UpdateCardWebview_ViewBinding(UpdateCardWebview target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateCardWebview_ViewBinding(UpdateCardWebview target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    UpdateCardWebview target = this.target;
    // Target is cleared before the field, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
