/*
 * Shows the DNA report PDF whose address arrives under the "url" extra. The PDF is displayed
 * inside a WebView through the Google Drive document viewer, with a progress dialog while pages
 * load. The class also holds helpers to download a file with Downloader, look up a stored copy,
 * extract a file name from a URL and pick a storage root directory.
 */
package com.lanraren.genesync.app.dnaReports;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.downloader.PRDownloader;
import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.elnebex.lib.dialogs.Messages;

import dmax.dialog.SpotsDialog;

import java.io.File;

public class ShowDNApdfActivity extends MyCommonActivity {

    @BindView(R.id.webView_show_pdf)
    WebView webView;
    SpotsDialog spotsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_dnapdf);
        // PRDownloader is initialized with the application context before any other setup in this
        // screen.
        PRDownloader.initialize(getApplicationContext());
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(ShowDNApdfActivity.this,"Please wait...");
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the action bar is not configured, leaving an empty
        // WebView.
        if (extras != null) {
            String url = extras.getString("url");

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("DNA Report");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            // The embedded document viewer is a web page that relies on JavaScript to render.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Shown at the start of every page load, including redirects, and closed in
                    // onPageFinished.
                    spotsDialog.show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                }
            });
            String google_doc_url = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
            // The report address is encoded and appended to the viewer address, so the viewer
            // receives it whole as its url parameter.
            webView.loadUrl(google_doc_url + Uri.encode(url));
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Every item reports itself as handled; only the home arrow navigates back.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void downloadFile(String filePath) {

        // The same path goes to the constructor for downloadStart and to execute as params[0]. The
        // name from getFileNameFromUrl becomes params[1].
        new Downloader(new Download() {
            @Override
            public void downloadStart(String url) {
                spotsDialog.show();
            }

            @Override
            public void completed(File file) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void downloadFailed(String msg) {
                Messages.showToastShortDuration(ShowDNApdfActivity.this, getString(R.string.err_file_download) + msg);

                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void downloadProgress(int percentage) {
                // Each progress update replaces the dialog text, for example "50%  Completed".
                spotsDialog.setMessage("" + percentage + "%  Completed");
            }
        },filePath).execute(filePath, getFileNameFromUrl(filePath));

    }

    /**
     * Returns the file only if it already exists, and null otherwise; the folder is created as a
     * side effect of the lookup.
     */
    private File getAvailableFile(String url) {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();

        File folder = new File(extStorageDirectory, "NEFL"+"_books");
        folder.mkdirs();
        // Whitespace is stripped from the whole argument before it is used as the file name.
        String fileName = url.replaceAll("\\s+","");

        File file = new File(folder, fileName);

        if (file.exists()) {
            return file;
        }
        return null;
    }
    private String getFileNameFromUrl(String url){
        // Keeps the text after the last slash, so ".../reports/a.pdf" gives "a.pdf". A string with
        // no slash gives lastIndexOf -1 and is returned whole.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Get absolute path of root directory
     */
    public static String getRootDirPath(Context context) {
        // When external storage is mounted, the first app-specific external files directory is
        // used; otherwise the app's internal files directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = ContextCompat.getExternalFilesDirs(context.getApplicationContext(),
                    null)[0];
            return file.getAbsolutePath();
        } else {
            return context.getApplicationContext().getFilesDir().getAbsolutePath();
        }
    }
}
