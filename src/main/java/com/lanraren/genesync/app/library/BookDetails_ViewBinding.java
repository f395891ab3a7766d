/*
 * Copies the name, description and WebView from the layout into the activity's fields, failing at
 * once if any is missing. unbind nulls them and may run only once.
 */
package com.lanraren.genesync.app.library;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class BookDetails_ViewBinding implements Unbinder {
  private BookDetails target;

  @UiThread
  public BookDetails_ViewBinding(BookDetails target) {
    // The window's decor view is used as the root, so the lookups search the whole content the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetails_ViewBinding(BookDetails target, View source) {
    this.target = target;

    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_show_pdf, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException rather than null the
    // fields again.
    this.target = null;

    target.bookName = null;
    target.desc = null;
    target.webView = null;
  }
}
