/*
 * Shows one of the clinic's web pages inside the app. The drawer starts it with the extra "url"
 * (app URL plus the page path) and "type": "1" privacy policy, "2" terms of use, "3" guide, which
 * picks the title. Links stay in this WebView, and back steps back through its history first.
 */
package com.lanraren.genesync.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.elnebex.lib.utility.NetworkUtils;

/**
 * The page is chosen entirely by the starting intent's extras; nothing here fixes which page is
 * shown.
 */
public class WebViewActivity extends MyCommonActivity {

    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Either extra may be missing; a null or unknown type falls back to the app name as title
        // in titleFor.
        String type = getIntent().getStringExtra("type");
        String url = getIntent().getStringExtra("url");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleFor(type));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.progress_bar);
        // Pages loaded here get JavaScript and DOM storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps tapped links inside this WebView; its two callbacks show
        // the progress bar when a page starts and hide it when it finishes.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
            }
        });

        // With no connection no page loads, so no onPageFinished will arrive and the bar is hidden
        // here instead.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            mWebView.loadUrl(url);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The constant-first equals handles a null type with no extra check; e.g. "2" gives the terms
     * of use title.
     */
    private String titleFor(String type) {
        if ("1".equals(type)) {
            return getString(R.string.str_privacy_policy_title);
        } else if ("2".equals(type)) {
            return getString(R.string.str_terms_of_use_title);
        } else if ("3".equals(type)) {
            return getString(R.string.str_guide_title);
        }
        return getString(R.string.app_name);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history before leaving the screen, while the up arrow in
        // onOptionsItemSelected finishes at once.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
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
