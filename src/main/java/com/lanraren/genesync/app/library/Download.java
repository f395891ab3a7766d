/*
 * Callbacks a Downloader reports to: start, saved file, failure message and percentage progress.
 */
package com.lanraren.genesync.app.library;

import java.io.File;

public interface Download {
    void downloadStart(String url);

    void completed(File outputFile);

    void downloadFailed(String message);

    void downloadProgress(int percentage);
}
