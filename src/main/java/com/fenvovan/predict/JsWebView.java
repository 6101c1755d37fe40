/*
 * Hosts a radar page and runs a supplied script each time a load reaches full progress, keeping
 * the view invisible until the first completion of a load without a main-frame error. loadUrl
 * resets pageLoaded and loadFailed, ErrorViewClient sets loadFailed through reportError, and
 * ProgressChromeClient reads both before showing the page. Each stage logs an analytics event and
 * toggles the progress bar of the listener, which must be a RadarScanPageActivity since every use
 * casts it to one.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.fenvovan.predict.ui.activity.RadarScanPageActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JsWebView extends ContextSafeWebView {
    public String jsText;
    public ResourceMarker webViewListener;
    /**
     * Set by reportError and cleared at the end of loadUrl; while true, a completed load is
     * neither shown nor logged as a success.
     */
    public boolean loadFailed;
    public final AtomicBoolean pageLoaded = new AtomicBoolean(false);

    public JsWebView(@NonNull Context context, String str) {
        super(context, null, 0);
        setJsText(str);
        // Starts hidden so no partial page shows before the first successful completion.
        setVisibility(View.INVISIBLE);
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        setWebViewClient(new ErrorViewClient());
        setWebChromeClient(new ProgressChromeClient());
    }

    /**
     * Marks the load failed before touching the listener, so the flag holds even with no listener
     * set; with one, the progress bar is hidden and radar_api_fail is logged with the error text.
     */
    public static void reportError(JsWebView webView, String str) {
        webView.loadFailed = true;
        ResourceMarker webViewListener = webView.webViewListener;
        if (webViewListener == null) return;
        WebViewBinding binding = (WebViewBinding) ((RadarScanPageActivity) webViewListener).binding;
        binding.progressBar.setVisibility(View.GONE);
        Analytics analyticsLogger = Analytics.getInstance();
        LinkedHashMap data = new LinkedHashMap<>();
        data.put("errorMessage", str);
        analyticsLogger.logEventWithParams(
                "radar_api_fail", 3, null, data
        );
    }

    @Override
    public void loadUrl(@NonNull String str) {
        super.loadUrl(str);
        // Resetting pageLoaded lets this load log success again; with a listener attached a
        // request event is logged and the progress bar shown.
        pageLoaded.set(false);
        ResourceMarker webViewListener = this.webViewListener;
        if (webViewListener != null) {
            RadarScanPageActivity radarScanPageActivity = (RadarScanPageActivity) webViewListener;
            Analytics.getInstance().logEventWithParams(
                    "radar_api_request", 3, null, null
            );
            WebViewBinding binding = (WebViewBinding) radarScanPageActivity.binding;
            binding.progressBar.setVisibility(View.VISIBLE);
            // The guide overlay is considered only when both feature flags are on and the user is
            // not ad-free; otherwise web touch is disabled straight away.
            if (FeatureFlags.isRadarGuide() && FeatureFlags.isPurchaseStatus() && !WeatherFineApplication.isAdFree()) {
                long time2 = AppUtils.accumulateAppUseTime();
                long time = PreferenceStore2.getLong("RADAR_GUIDE_AD_CLICK_TIME", 0L);
                FirebaseRemoteConfig remoteConfig2 = FirebaseRemoteConfig.getInstance();
                // Example: a last click stored as 1,000,000 and an Int_subguide of 60 bring the
                // guide back once accumulated use time reaches 1,060,000.
                long time3 = remoteConfig2.getLong("Int_subguide");
                // The guide shows again only once the configured interval (in seconds) since the last click has passed
                if (time2 >= time + (time3 * 1000)) {
                    binding.errorBinding.moveButton.setImageResource(R.drawable.img_guidetwo_ad);
                    binding.errorBinding.rootLayout.setVisibility(View.VISIBLE);
                    View webView = radarScanPageActivity.webView;
                    if (webView != null) {
                        webView.setOnTouchListener(TouchBlocker.LISTENER);
                    }
                } else {
                    radarScanPageActivity.disableWebTouch();
                }
            } else {
                radarScanPageActivity.disableWebTouch();
            }
        }
        loadFailed = false;
    }

    // The script may arrive Base64-encoded; otherwise it is used as given
    private void setJsText(String str) {
        try {
            byte[] decode = Base64.decode(str, 2);
            this.jsText = new String(decode, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any decoding exception, such as IllegalArgumentException for text that is not valid
            // Base64, keeps the raw text.
            this.jsText = str;
        }
    }

    /**
     * Must be called before loadUrl for the request event, progress bar and guide logic to run.
     */
    public void setWebViewListener(ResourceMarker listener) {
        webViewListener = listener;
    }

    public final class ErrorViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
            // Only main-frame failures count; errors from subresources such as images leave the
            // load eligible for success.
            if (Build.VERSION.SDK_INT >= 21 && webResourceRequest.isForMainFrame()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    JsWebView.reportError(JsWebView.this, error.getDescription().toString());
                } else {
                    JsWebView.reportError(JsWebView.this, error.toString());
                }
            }
        }
    }

    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Intermediate progress values are ignored; the script runs at 100 even for a failed
            // load, before the failure check.
            if (newProgress != 100) return;

            evaluateJavascript(jsText, null);
            if (loadFailed) return;
            // getAndSet lets only the first completion after loadUrl show the view and log
            // radar_api_success.
            if (pageLoaded.getAndSet(true)) return;

            setVisibility(View.VISIBLE);
            ResourceMarker webViewListener = JsWebView.this.webViewListener;
            if (webViewListener == null) return;

            WebViewBinding binding = (WebViewBinding) ((RadarScanPageActivity) webViewListener).binding;
            binding.progressBar.setVisibility(View.GONE);
            Analytics.getInstance().logEventWithParams(
                    "radar_api_success", 3, null, null
            );
        }
    }
}
