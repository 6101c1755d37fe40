/*
 * A WebView with JavaScript and DOM storage turned on that reports page starts, loading progress
 * and scrolling to optional listeners, and sends links that are not plain web URLs to other
 * activities. GameWebViewClient reports page starts, ProgressChromeClient reports progress, and
 * onScrollChanged reports scrolling, each through a listener field that is null-checked before
 * every call. shouldOverrideUrlLoading picks, by URL prefix, whether the WebView loads the URL
 * itself or an Intent is started instead.
 */
package com.fenvovan.predict.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvovan.predict.ContextSafeWebView;
import com.fenvovan.predict.DownloadHandler;

public class WeatherFineGameWebView extends ContextSafeWebView {
    
    /**
     * Set through the setters below; callbacks are skipped while a field is null.
     */
    public ProgressListener progressListener;
    public ScrollListener scrollListener;
    
    public static final int ZERO_VALUE = 0;
    
    public WeatherFineGameWebView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new GameWebViewClient());
        // Downloads started by a page go to a DownloadHandler built with this context.
        setDownloadListener(new DownloadHandler(context));
        
    }
    
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener gets no coordinates, only notice that a scroll happened.
        if (scrollListener != null) scrollListener.onScrollChanged2();
    }
    
    public void setOnProgressChangedListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
    
    public void setOnScrollChangedListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    
    public interface ProgressListener {
        
        void onProgressChanged2();
        void onProgressComplete();
        void onPageStarted2();
    }
    
    public final class ProgressChromeClient extends WebChromeClient {
        
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 percent, onProgressComplete fires first and onProgressChanged2 follows it.
            if (newProgress == 100) {
                if (progressListener != null) progressListener.onProgressComplete();
            }
            if (progressListener != null) progressListener.onProgressChanged2();
        }
    }
    
    public final class GameWebViewClient extends WebViewClient {
        
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (progressListener != null) progressListener.onPageStarted2();
        }
        
        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default implementation cancels the load
            super.onReceivedSslError(view, handler, error);
        }
        
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent;
            try {
                
                if (url.startsWith("intent")) {
                    // intent: URIs are parsed into an Intent and limited to browsable targets
                    // before launch.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    restrictToBrowsable(intent);
                    view.getContext().startActivity(intent);
                    return true;
                }
                if (url.startsWith("android-app")) {
                    intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    restrictToBrowsable(intent);
                    view.getContext().startActivity(intent);
                    return true;
                } else if (url.startsWith("market:") || url.startsWith("https://play.google.com/store/") || url.startsWith("http://play.google.com/store/")) {
                    // Store links open in a new task as ACTION_VIEW with the URL as data.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Plain web URLs fall to the default handling, so the WebView loads them
                    // itself.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Any other scheme is resolved to an activity and started only if that
                    // activity is exported; true is returned either way, so the WebView never
                    // tries to load it.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    ActivityInfo activityInfo = intent.resolveActivityInfo(view.getContext().getPackageManager(), 0);
                    if (activityInfo.exported) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    }
                    return true;
                }
                
            } catch (Exception e) {
                // A parse or launch failure is printed, and the URL then goes to the default
                // handling.
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
        
        /**
         * Adding the browsable category and clearing the component and selector means a parsed URI
         * can reach only activities that accept browsable intents, never a component named in the
         * URI.
         */
        private void restrictToBrowsable(Intent intent) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        }
    }
    
    /**
     * 监听WebView中页面滚动事件的接口
     */
    public interface ScrollListener {
        
        void onScrollChanged2(); // 滚动事件回调方法
    }
    
}
