/*
 * Writes a key and a value into two fixed text views of the held RemoteViews; fillCard uses it for
 * the current temperature.
 */
package com.fenvovan.predict;

import android.widget.RemoteViews;

public final class WidgetNotifier$DualTextUpdater extends DownsampledBitmapDecoder {
    public final RemoteViews views;

    public WidgetNotifier$DualTextUpdater(RemoteViews views) {
        this.views = views;
    }

    @Override
    public void onKeyValue(String key, String value) {
        this.views.setTextViewText(2131362927, key);
        this.views.setTextViewText(2131362935, value);
    }
}
