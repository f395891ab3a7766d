/*
 * The in-app help guide: the clinic's guide page (app URL + R.string.str_guide, the same page the
 * drawer's Guide item opens) in a WebView.
 */
package com.lanraren.genesync.app.guide;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.elnebex.lib.utility.NetworkUtils;

/**
 * A fixed-page counterpart of WebViewActivity: the guide URL is built here instead of being passed
 * in.
 */
public class Guide extends MyCommonActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, which has to run before the settings calls below use
     * it.
     */
    @BindView(R.id.help_webview)
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.str_guide_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        mWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps tapped links inside this view rather than passing them to
        // another app.
        mWebview.setWebViewClient(new WebViewClient());
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            // With no connection nothing loads and the view stays blank.
            mWebview.loadUrl(Utils.getAppUrl() + getString(R.string.str_guide));
        }
    }

    /**
     * Back first steps through pages visited within the guide, and only leaves the screen when
     * there is no history left.
     */
    @Override
    public void onBackPressed() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
