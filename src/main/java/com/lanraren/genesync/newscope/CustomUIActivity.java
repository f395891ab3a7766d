/*
 * Opens a page of the clinic's site (the "url" extra, else the app URL) either in a browser
 * Custom Tab tinted with the app colour, or inside the app's own WebViewActivity. The Custom Tab
 * is asked for with the plain Custom Tabs intent extras, so no browser helper library is needed;
 * a browser without Custom Tabs support simply opens the page as a normal view intent.
 */
package com.lanraren.genesync.newscope;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.WebViewActivity;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.elnebex.lib.dialogs.Messages;

public class CustomUIActivity extends MyCommonActivity {

    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    private static final String EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY";
    private static final int SHOW_PAGE_TITLE = 1;

    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ui);
        ButterKnife.bind(this);

        mUrl = getIntent().getStringExtra("url");
        if (mUrl == null) {
            mUrl = Utils.getAppUrl();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_custom_tab:
                Intent customTab = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                Bundle session = new Bundle();
                // A null session binder still marks the intent as a Custom Tabs request.
                session.putBinder(EXTRA_SESSION, null);
                customTab.putExtras(session);
                customTab.putExtra(EXTRA_TOOLBAR_COLOR, getResources().getColor(R.color.colorPrimary));
                customTab.putExtra(EXTRA_TITLE_VISIBILITY, SHOW_PAGE_TITLE);
                try {
                    startActivity(customTab);
                } catch (ActivityNotFoundException e) {
                    Messages.showToastShortDuration(this, getString(R.string.str_no_browser));
                }
                break;
            case R.id.dont_start_custom_tab:
                Intent inApp = new Intent(this, WebViewActivity.class);
                inApp.putExtra("url", mUrl);
                startActivity(inApp);
                break;
            default:
                break;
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
