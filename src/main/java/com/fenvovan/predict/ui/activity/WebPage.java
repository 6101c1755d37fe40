/*
 * Shows a web page in its own screen: createBinding inflates the layout and binds a title bar and
 * a web view container, setupListeners reads a title and a URL from the launching intent and puts
 * a new WebView loading that URL into the container, and onCleanup destroys that WebView. The
 * other overrides cast the shared binding field to WebPageBinding, so they depend on createBinding
 * having built it first.
 */
package com.fenvovan.predict.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WebPageBinding;
import com.fenvovan.predict.widget.WeatherFineWebViewLayout;

public class WebPage extends BaseBindingActivity {
    
    public static final int DEFAULT_INDEX = 0;
    
    @Override
    public final ViewBinding createBinding() {
        // The root is cast to LinearLayout on the next line, so a layout with another root type
        // fails with ClassCastException.
        View view = getLayoutInflater().inflate(2131558450, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // id of the first required child that could not be found
        int missingId = 2131362376;
        // Children are looked up in order, so the exception names the first one that is absent; a
        // missing title bar is reported even if the web layout is missing too.
        View titleBarView = ViewBindings.findChildViewById(view, 2131362376);
        if (titleBarView != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            WeatherFineWebViewLayout webLayout = (WeatherFineWebViewLayout) ViewBindings.findChildViewById(view,
                    2131362381);
            if (webLayout != null) {
                return new WebPageBinding(rootLayout, titleBar, webLayout);
            }
            // Reached only when the title bar exists but the web layout does not.
            missingId = 2131362381;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view fails here with its resource name instead of leaving a null field in the
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void setupListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be absent, in which case null is passed on to setText or loadUrl.
            String webTitle = intent.getStringExtra("web_title");
            String webUrl = intent.getStringExtra("web_url");
            
            ((WebPageBinding) binding).titleBar.titleText.setText(webTitle);
            // Any exception from creating or loading the WebView is shown as a message in the
            // container instead of ending the activity.
            try {
                WebView webView = new WebView(this);
                // A plain WebViewClient keeps followed links inside this WebView rather than
                // handing them to another app.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(webUrl);
                ((WebPageBinding) binding).webLayout.setWebView(webView);
            } catch (Exception e) {
                ((WebPageBinding) binding).webLayout.showMessage(e.getMessage());
            }
        }
    }
    
    @Override
    public final void onCleanup() {
        super.onCleanup();
        WeatherFineWebViewLayout webLayout = ((WebPageBinding) binding).webLayout;
        WebView webView = webLayout.webView;
        // Null when creation failed in setupListeners; clearing the field afterwards keeps a
        // second cleanup from destroying the same WebView again.
        if (webView != null) {
            webView.destroy();
            webLayout.webView = null;
        }
    }
    
    @Override
    public final void initViews() {
        ((WebPageBinding) binding).titleBar.backButton.setOnClickListener(new ClickHandler2(this, 11));
    }
    
    /**
     * Left empty, so this screen shows no banner ad.
     */
    @Override public final void loadBannerAd() {}
}
