/*
 * Holds the root, the shared title bar and the web view layout of the web page, so the page
 * reaches its views without lookups and sets the title through titleBar.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.predict.widget.WeatherFineWebViewLayout;

/**
 * View binding of activity_web_page (WebPage): the title bar above the web view layout.
 */
public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final WeatherFineWebViewLayout webLayout;

    public WebPageBinding(@NonNull LinearLayout rootLayout, @NonNull TitleBarBinding titleBar, @NonNull WeatherFineWebViewLayout webLayout) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.webLayout = webLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root contains the title bar and the web view layout together.
        return this.rootLayout;
    }
}
