/*
 * Assigns ShowDNApdfActivity's WebView field from the view with the matching id in its layout, and
 * clears it on unbind.
 */
package com.lanraren.genesync.app.dnaReports;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanraren.genesync.R;

public class ShowDNApdfActivity_ViewBinding implements Unbinder {
    private ShowDNApdfActivity target;

    @UiThread
    public ShowDNApdfActivity_ViewBinding(ShowDNApdfActivity target) {
        // Looks the view up under the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowDNApdfActivity_ViewBinding(ShowDNApdfActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView_show_pdf, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowDNApdfActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
