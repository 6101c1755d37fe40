/*
 * Shows the web page named by the "url" intent extra in a custom web view under a title bar. The
 * binding is built by hand, setupListeners loads the page, back presses step through the page
 * history before leaving the activity, and onCleanup destroys the web view.
 */
package com.fenvovan.predict.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WebH5PageBinding;
import com.fenvovan.predict.widget.WeatherFineGameWebView;

public class WebH5PageActivity extends BaseBindingActivity {

    public static final int defaultIndex = 0;

    @Override
    public ViewBinding createBinding() {
        // Each lookup records its ID in missingId, so the exception names the first required view
        // that is absent; the view at 2131362337 is only checked for presence.
        View view = LayoutInflater.from(this).inflate(2131558449, null, false);
        LinearLayout layout = (LinearLayout) view;
        int missingId = 2131362337;
        if (ViewBindings.findChildViewById(view, 2131362337) != null) {
            missingId = 2131362372;
            View titleBarView = ViewBindings.findChildViewById(view, 2131362372);
            if (titleBarView != null) {
                TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                WeatherFineGameWebView webView = ViewBindings.findChildViewById(view, 2131363335);
                if (webView != null) {
                    return new WebH5PageBinding(layout, titleBarBinding, webView);
                }
                // Unlike the other steps, this ID is set after the failed lookup instead of before
                // it.
                missingId = 2131363335;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the web view has history; only when none is left
        // does the default back handling run.
        if (((WebH5PageBinding) binding).webView.canGoBack()) {
            ((WebH5PageBinding) binding).webView.goBack();
        } else {
            super.onBackPressed();  // Default behavior, which could close the activity
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCleanup() {
        // The web view is destroyed after the base cleanup, so the binding must still be set at
        // this point.
        super.onCleanup();
        ((WebH5PageBinding) binding).webView.destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupListeners() {
        Intent intent = getIntent();
        // If the extra is missing, the null value is passed straight to loadUrl.
        String url = intent.getStringExtra("url");
        ((WebH5PageBinding) binding).webView.loadUrl(url);
    }

    /**
     * Sets the page title and wires the back button through ActionClickListener5 with code 14.
     */
    @Override
    public void initViews() {
        ((WebH5PageBinding) binding).titleBar.titleText.setText(2131951904);
        ((WebH5PageBinding) binding).titleBar.backButton.setOnClickListener(new ActionClickListener5(this, 14));
    }


}
