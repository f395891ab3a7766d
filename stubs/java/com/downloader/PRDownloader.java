// Stand-in for PRDownloader's com.downloader.PRDownloader (no registry serves it). The app only
// initializes it and never starts a download, so only initialize exists.
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private static Context appContext;

    private PRDownloader() {
    }

    /** Keeps the application context that downloads would use. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
