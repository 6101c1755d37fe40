/*
 * A WebView whose two constructors run the given context through fixContext before reaching
 * WebView. On API 21 to 22 the view is built on a configuration context made from a new, default
 * Configuration instead of the caller's context.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ContextSafeWebView extends WebView {

    public ContextSafeWebView(Context context, AttributeSet attrs) {
        super(fixContext(context), attrs);
    }

    public ContextSafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixContext(context), attrs, defStyleAttr);
    }


    private static Context fixContext(Context context) {
        // On Android 5.x (API 21-22) the WebView gets a fresh configuration context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {

            Configuration config = new Configuration();
            return context.createConfigurationContext(config);
        }
        // Every other API level gets the caller's context back unchanged.
        return context;
    }
}
