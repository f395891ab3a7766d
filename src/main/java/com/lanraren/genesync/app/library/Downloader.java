/*
 * Background task that fetches one URL with HTTP GET into a file under NEFL/books in external
 * storage. It reports to a Download callback on the UI thread: start before the work begins,
 * percentages while reading, then either completion or failure. execute takes the URL and the file
 * name. The url given to the constructor is only handed to downloadStart. isError and exception
 * are set on the worker thread and read afterwards in onPostExecute to choose which callback runs.
 */
package com.lanraren.genesync.app.library;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader extends AsyncTask<String, Integer, File> {

    private static final String TAG = "Downloader";
    String url;
    Download callBack;
    boolean isError = false;
    Exception exception;

    Downloader(Download callBack, String url) {
        this.callBack = callBack;
        this.url = url;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callBack.downloadStart(url);
    }

    @Override
    protected File doInBackground(String... strings) {
        FileOutputStream fileOutputStream = null;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        try {
            String extarnalDirPath = Environment.getExternalStorageDirectory().toString();
            File dir = new File(extarnalDirPath, "NEFL/books");
            dir.mkdirs();
            String name = strings[1];
            // All whitespace is removed, so "My Book.pdf" is saved as "MyBook.pdf".
            name = name.replaceAll("\\s+", "");
            File file = new File(dir, name);
            try {
                // Any earlier copy is replaced. A failure here is only logged, because opening the
                // FileOutputStream below creates the file anyway or throws into the outer catch.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            fileOutputStream = new FileOutputStream(file);
            URL urlPath = new URL(strings[0]);
            urlConnection = (HttpURLConnection) urlPath.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            urlConnection.connect();
            // getContentLength returns -1 when the server sends no length, which the progress
            // check below relies on.
            int fileLength = urlConnection.getContentLength();
            long total = 0;
            inputStream = urlConnection.getInputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int bufferLength;
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                total += bufferLength;
                fileOutputStream.write(buffer, 0, bufferLength);
                // Progress is only known when the server sends a content length
                if (fileLength > 0) {
                    // total is a long, so total * 100 cannot overflow int before the divide. For
                    // example, 512000 of 2048000 bytes gives 25.
                    int progress = (int) ((total * 100) / fileLength);
                    publishProgress(progress);
                }
            }
            // The stream is closed before returning so the data is flushed. The second close in
            // finally then does nothing.
            fileOutputStream.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            exception = e;
            isError = true;
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // Reached only after an exception, with isError already set.
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (!isError) {
            callBack.completed(file);
        } else {
            callBack.downloadFailed(exception.getMessage());
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        Log.d(TAG, " " + values[0]);
        callBack.downloadProgress(values[0]);
    }

    /**
     * Ignores null and only logs a failed close, so one failing stream does not stop the others in
     * finally from being closed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
