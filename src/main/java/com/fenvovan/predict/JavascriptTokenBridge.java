/*
 * Lets JavaScript in a web page read the value held by a WidgetBroadcastRegistrar once; every
 * later call gets an empty string.
 */
package com.fenvovan.predict;

import android.webkit.JavascriptInterface;

/**
 * JS接口
 *
 */
public final class JavascriptTokenBridge {
    public WidgetBroadcastRegistrar holder;
    public boolean tokenIssued = false;

    public JavascriptTokenBridge(WidgetBroadcastRegistrar holder) {
        this.holder = holder;
    }

    /**
     * 供 JS 调用的方法，令牌只返回一次
     */
    @JavascriptInterface
    public final String getTokenForMessaging() {
        if (tokenIssued) {
            return "";
        }
        // The flag is set before the value is returned, so only the first call can see it.
        tokenIssued = true;
        return (String) holder.value;
    }

}
