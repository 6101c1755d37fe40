/*
 * A white LinearLayout that shows either a centered text message or a single WebView that fills
 * it.
 */
package com.fenvovan.predict.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class WeatherFineWebViewLayout extends LinearLayout {
    public WebView webView;


    public WeatherFineWebViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Adds the message without removing earlier children, so repeated calls stack; the size 20 is
     * in sp.
     */
    public final void showMessage(String text) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(20);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);

        setGravity(Gravity.CENTER);

        addView(textView);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
        // Clearing first drops any message views, leaving the WebView as the only child.
        removeAllViews();
        addView(this.webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
