/*
 * Downloads a file over HTTP on a background thread into a folder on external storage, reporting
 * to a Download callback. execute expects the URL as params[0] and a file name as params[1].
 * onPreExecute, onProgressUpdate and onPostExecute run on the UI thread and forward to the
 * callback. doInBackground records any failure in fields that onPostExecute reads to choose
 * between completed and downloadFailed.
 */
package com.lanraren.genesync.app.dnaReports;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader extends AsyncTask<String, Integer, File> {
    private static final String TAG = "Downloader";
    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    Exception exception;
    Download callBack;
    boolean isError = false;
    /**
     * Only passed to downloadStart; the address actually fetched is params[0].
     */
    String url;
    Downloader(Download callBack,String url) {
        this.callBack = callBack;
        this.url=url;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callBack.downloadStart(url);
    }

    @Override
    protected File doInBackground(String... params) {
        try{
        Log.d(TAG, "URL : " +params[0]);
        File file = null;
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();


            File folder = new File(extStorageDirectory, "NEFL"+"/books");
            folder.mkdirs();
            // Whitespace is removed from the name, so "my report.pdf" is saved as "myreport.pdf".
            String fileName = params[1].replaceAll("\\s+","");

            file = new File(folder, fileName);
            try {
                // An older file with the same name is deleted and recreated, so each download
                // starts from an empty file.
                if (file.exists()){
                    file.delete();

                }
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            FileOutputStream f = new FileOutputStream(file);
            HttpURLConnection c = null;
            InputStream in = null;
            try {

            URL u = new URL(params[0]);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.setDoOutput(false);
            c.connect();

        // The reported content length is the denominator for the progress percentage.
        int lenghtOfFile = c.getContentLength();

        long total = 0;


            in = c.getInputStream();

            byte[] buffer = new byte[1024];
            int len1 = 0;

            // Reads in 1024-byte chunks until read returns 0 or -1. After 2048 of 4096 bytes, the
            // published progress is (2048*100)/4096 = 50.
            while ((len1 = in.read(buffer)) > 0) {
                total += len1;
                f.write(buffer, 0, len1);
                if (lenghtOfFile > 0) {
                    publishProgress((int) ((total * 100) / lenghtOfFile));
                }
            }

            f.close();
            } finally {
                try {
                    if (in != null) in.close();
                } finally {
                    if (c != null) c.disconnect();
                    f.close();
                }
            }
        return file;
        }catch (Exception e){
            e.printStackTrace();
            exception=e;
            Log.d(TAG, " " + e.getMessage());
            isError=true;
            return null;
        }

    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if(!isError){
            callBack.completed(file);
        }else{
            // The callback receives only the exception's message text.
            callBack.downloadFailed(exception.getMessage());
        }

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        Log.d(TAG, " " + values[0]);

        callBack.downloadProgress(values[0]);
    }
}
