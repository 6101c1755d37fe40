/*
 * Turns a web view download request into an ACTION_VIEW intent for its URL, started from the
 * stored context.
 */
package com.fenvovan.predict;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of the game web view: a link the page offers as a download is handed to
 * another app (a browser or download manager). Nothing is downloaded when no app takes it.
 */
public final class DownloadHandler implements DownloadListener {
    public final Context context;

    public DownloadHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the intent start from a context that is not an activity, which Android
        // otherwise refuses.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
