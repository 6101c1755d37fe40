/*
 * Receives a key and value pair and writes the key into the main_degree text and the value into
 * the errordes text of the wrapped widget views.
 */
package com.fenvovan.predict;

public final class RemoteViewsTextUpdater extends DownsampledBitmapDecoder {
    public final WeatherWidget remoteViews;

    public RemoteViewsTextUpdater(WeatherWidget remoteViews) {
        this.remoteViews = remoteViews;
    }

    @Override
    public final void onKeyValue(String key, String value) {
        remoteViews.setTextViewText(R.id.main_degree, key);
        remoteViews.setTextViewText(R.id.errordes, value);
    }
}
