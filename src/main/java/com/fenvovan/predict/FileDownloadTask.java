/*
 * Downloads one URL into a file and reports success to a callback. AsyncTask runs doInBackground,
 * which calls downloadFile, off the main thread, then passes the Boolean result to onPostExecute
 * on the main thread. onPostExecute hands the destination file to the callback only when that
 * result is true. ErrorReporter guards each step: when it ignores this task the step does nothing,
 * and caught throwables are reported.
 */
package com.fenvovan.predict;

import android.os.AsyncTask;

import androidx.annotation.VisibleForTesting;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 文件下载异步任务
 */
public final class FileDownloadTask extends AsyncTask<String, Void, Boolean> {
    /**
     * 文件 url
     */
    public final String url;
    public final File destination;
    public final DownloadCallback callback;

    public FileDownloadTask(String uriStr, File destinationFile, DownloadCallback callback) {
        Preconditions.checkNotNullParameter(uriStr, "uriStr");
        this.url = uriStr;
        this.destination = destinationFile;
        this.callback = callback;
    }


    public interface DownloadCallback {
        void onDownloaded(File file);
    }

    /**
     * Copies the response into destination in 8 KB chunks. It returns false when fewer bytes
     * arrived than a known Content-Length or when any exception occurs, and the partly written
     * file stays in place. A length of -1 means unknown, so any size passes. args is only checked
     * for null; the address comes from the url field.
     */
    @VisibleForTesting(otherwise = 4)
    public final Boolean downloadFile(String... args) {
        if (ErrorReporter.isIgnored(this)) {
            return null;
        }
        try {
            Preconditions.checkNotNullParameter(args, "args");
            try {
                URL url = new URL(this.url);
                URLConnection connection = url.openConnection();
                int contentLength = connection.getContentLength();
                DataInputStream dataInputStream = new DataInputStream(connection.getInputStream());
                DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.destination));
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                try {
                    while ((read = dataInputStream.read(buffer)) != -1) {
                        dataOutputStream.write(buffer, 0, read);
                        total += read;
                    }
                    dataOutputStream.flush();
                } finally {
                    dataInputStream.close();
                    dataOutputStream.close();
                }
                if (contentLength >= 0 && total < contentLength) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
            return null;
        }
    }


    @Override
    public final Boolean doInBackground(String... args) {
        if (ErrorReporter.isIgnored(this)) {
            return null;
        }
        try {
            return downloadFile(args);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Boolean bool) {
        if (ErrorReporter.isIgnored(this)) {
            return;
        }
        try {
            // A null result, from an ignored or reported failure, makes this unboxing throw. The
            // outer catch reports it, so the callback runs only for true.
            boolean downloaded = bool;
            if (!ErrorReporter.isIgnored(this) && downloaded) {
                try {
                    DownloadCallback downloadCallback = this.callback;
                    File destinationFile = this.destination;
                    downloadCallback.onDownloaded(destinationFile);
                } catch (Throwable throwable) {
                    ErrorReporter.report(throwable, this);
                }
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, this);
        }
    }
}
