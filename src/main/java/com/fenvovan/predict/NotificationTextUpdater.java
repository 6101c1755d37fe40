/*
 * Writes each received key and value into two fixed text views of the held WeatherWidget, key
 * first, replacing any earlier text.
 */
package com.fenvovan.predict;

public final class NotificationTextUpdater extends DownsampledBitmapDecoder {
    public final WeatherWidget remoteViews;

    @Override
    public final void onKeyValue(String key, String value) {
        this.remoteViews.setTextViewText(2131363280, key);
        this.remoteViews.setTextViewText(2131363281, value);
    }

    public NotificationTextUpdater(WeatherWidget remoteViews) {
        this.remoteViews = remoteViews;
    }
}
