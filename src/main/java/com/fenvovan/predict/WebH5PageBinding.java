/*
 * Holds the root, the shared title bar and the game web view of the promotional web page, so the
 * page needs no view lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.predict.widget.WeatherFineGameWebView;

/**
 * Views of the promotional web page: the title bar and the game web view.
 */
public final class WebH5PageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final WeatherFineGameWebView webView;

    public WebH5PageBinding(@NonNull LinearLayout root, @NonNull TitleBarBinding titleBar,
            @NonNull WeatherFineGameWebView webView) {
        this.root = root;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout that contains both the title bar and the web view.
        return root;
    }
}
