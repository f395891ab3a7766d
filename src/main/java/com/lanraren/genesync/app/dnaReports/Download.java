/*
 * Callbacks through which a download reports its start, percentage progress, the finished file or
 * a failure message.
 */
package com.lanraren.genesync.app.dnaReports;

import java.io.File;

public interface Download {
    public void downloadStart(String url);
    public void completed(File file);
    public void downloadFailed(String msg);
    public void downloadProgress(int percentage);
}
