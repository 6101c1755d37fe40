/*
 * Holds a root ConstraintLayout, a web view layout, a progress bar and three nested bindings, and
 * getRoot returns the root layout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.predict.widget.WeatherFineWebViewLayout;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final TitleBarBinding errorBinding;
    @NonNull
    public final MarqueeButtonsBinding emptyBinding;
    @NonNull
    public final WeatherSvgaBinding headerBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WeatherFineWebViewLayout webView;

    public WebViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull WeatherSvgaBinding weatherSvgaBinding, @NonNull TitleBarBinding titleBarBinding, @NonNull MarqueeButtonsBinding marqueeButtonsBinding, @NonNull WeatherFineWebViewLayout weatherFineWebViewLayout, @NonNull ProgressBar progressBar2) {
        this.rootLayout = constraintLayout;
        // Each field takes the constructor argument of its type: headerBinding gets the
        // WeatherSvgaBinding, errorBinding the TitleBarBinding and emptyBinding the
        // MarqueeButtonsBinding.
        this.headerBinding = weatherSvgaBinding;
        this.errorBinding = titleBarBinding;
        this.emptyBinding = marqueeButtonsBinding;
        this.webView = weatherFineWebViewLayout;
        this.progressBar = progressBar2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same layout on every call, while the nested bindings and views are read
        // directly from the fields.
        return this.rootLayout;
    }
}
