/*
 * Shows one book passed in the "book" parcelable extra: its name, its description and its file
 * rendered in a WebView through an online document viewer. A single progress dialog, shown as soon
 * as the screen is created, is shared by the page load and any later download. The download menu
 * action builds a Downloader whose callbacks reuse that dialog: they show it on start, write the
 * percentage into it, and dismiss it on completion or failure, adding a toast on failure.
 */
package com.lanraren.genesync.app.library;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.library.Result;
import com.elnebex.lib.dialogs.Messages;

import dmax.dialog.SpotsDialog;

import java.io.File;

public class BookDetails extends AppCompatActivity {
    private static final String TAG = "BookDetails";
    @BindView(R.id.webView_show_pdf)
    WebView webView;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.desc)
    TextView desc;
    SpotsDialog spotsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_details);
        ButterKnife.bind(this);
        // Shown before the extras are read; only onPageFinished or the download callbacks dismiss
        // it.
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        spotsDialog.show();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Result book = extras.getParcelable("book");
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Book");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            if (book != null) {
                bookName.setText(book.getEbookName());
                desc.setText(book.getEbookDesc());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The check keeps repeated page-finish events, or a dialog already
                        // dismissed elsewhere, from calling dismiss on a hidden dialog.
                        if (spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                    }
                });
                // The file path is appended to the app base URL and the whole result is
                // Uri.encode'd, so characters such as ':', '/' and spaces become percent escapes
                // and the URL travels as one value of the viewer's url parameter.
                webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url="+ Uri.encode(Utils.getAppUrl()+book.getEbookFile()));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up in the action bar acts like Back, Download fetches the book; every other item is
        // reported as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_download) {
            // This reads the same "book" extra again. It assumes the activity was started with
            // extras, since getExtras() is dereferenced directly.
            downloadFile(getIntent().getExtras().getParcelable("book"));
        } else {
            return true;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_book_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The book's file path is relative to the app URL, as in the viewer above; the full URL is
     * passed to execute for the actual fetch, and the path to the constructor for the start callback.
     */
    private void downloadFile(Result book) {

        Downloader downloader = new Downloader(new Download() {
            @Override
            public void downloadStart(String url) {
                spotsDialog.show();
            }

            @Override
            public void completed(File outputFile) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void downloadFailed(String message) {
                Messages.showToastShortDuration(BookDetails.this, "File download failed,Please try again " + message);
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void downloadProgress(int percentage) {
                // For example, a progress of 42 shows "42%  Completed".
                spotsDialog.setMessage(percentage + "%  Completed");
            }
        }, book.getEbookFile());
        // The first argument is the full URL to fetch and the second is the local file name. For
        // "ebooks/My Book.pdf" the name passed is "My Book.pdf", and Downloader strips its
        // whitespace to "MyBook.pdf".
        downloader.execute(Utils.getAppUrl() + book.getEbookFile(), getFileNameFromUrl(book.getEbookFile()));

    }

    /**
     * Looks under NEFL_books in external storage, creating that directory if needed. It removes
     * all whitespace from the name, the same way Downloader does, and returns the file only if it
     * already exists, otherwise null.
     */
    private File getAvailableFile(String name) {
        String extarnalDirPath = Environment.getExternalStorageDirectory().toString();
        File dir = new File(extarnalDirPath, "NEFL_books");
        dir.mkdirs();
        name = name.replaceAll("\\s+", "");
        File file = new File(dir, name);
        if (file.exists()) {
            return file;

        }
        return null;
    }

    /**
     * Takes the text after the last '/', so "files/a.pdf" gives "a.pdf". With no slash,
     * lastIndexOf gives -1, the start index becomes 0, and the whole string is returned.
     */
    private String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

}
