/*
 * Handles clicks on the radar scan page: when mode is 0 it reloads the WebView's current page, and
 * for any other mode it closes the activity.
 */
package com.fenvovan.predict;

import android.view.View;
import android.webkit.WebView;

import com.fenvovan.predict.ui.activity.RadarScanPageActivity;

/**
 * 雷达页面点击监听：mode 为 0 时重新加载网页，其它情况关闭页面
 */
public final class RadarScanClickListener implements View.OnClickListener {
    public final int mode;
    public final RadarScanPageActivity activity;

    public RadarScanClickListener(RadarScanPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RadarScanPageActivity activity = this.activity;
                WebView webView = activity.webView;
                // The activity may have no WebView yet, and then a mode 0 click does nothing.
                if (webView != null) {
                    String url = webView.getUrl();
                    // The reload works by loading the URL the WebView reports right now, so the
                    // page starts again from that address.
                    activity.webView.loadUrl(url);
                    return;
                }
                return;
            // Any mode other than 0, for example 1, closes the page.
            default:
                this.activity.finish();
                return;
        }
    }
}
