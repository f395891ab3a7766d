/*
 * Lets the patient change the card their subscription is charged to. The form is the clinic's own
 * web page (app URL + R.string.str_update_card + patient id), shown in a WebView so the card
 * details go straight to the clinic's site and never through the app.
 */
package com.lanraren.genesync.app.updateCard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

public class UpdateCardWebview extends MyCommonActivity {

    /**
     * ButterKnife.bind in onCreate fills this field, so it is null before then.
     */
    @BindView(R.id.webview)
    WebView webview;

    /**
     * One dialog serves the whole screen: it is shown when each page starts loading and dismissed
     * when loading finishes or the activity is destroyed.
     */
    SpotsDialog spotsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_card_webview);
        // Must follow setContentView, because the bind looks up the WebView in the inflated
        // layout, and it must come before the settings calls below use webview.
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.str_update_card_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links and redirects load inside this WebView instead of
        // opening a browser, which keeps the page history that onBackPressed walks.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Showing a dialog on a finishing activity can fail with a window token error. The
                // isShowing check stops redirects, which start several pages in a row, from
                // showing it again.
                if (!isFinishing() && !spotsDialog.isShowing()) {
                    spotsDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once per load, so dismiss only what is still
                // showing.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });

        // Nothing is loaded when there is no network, which leaves the WebView blank.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            String patientId = new SharePreferenceManager<Result>(this).getUserLoginData(Result.class).getPatientId();
            webview.loadUrl(Utils.getAppUrl() + getString(R.string.str_update_card) + patientId);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not leaked with the activity.
        if (spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the form's own pages; the screen closes only from the first
        // page.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen at once, skipping the WebView history that Back walks.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
