/*
 * Writes the text it receives through setText into one fixed text view of the wrapped RemoteViews;
 * WeatherWidgetProvider uses it for the real-feel temperature.
 */
package com.fenvovan.predict;

import android.widget.RemoteViews;

//LocationTextSink 类继承自 DownsampledBitmapDecoder。它的主要目的是在一个远程视图中更新文本。
public final class LocationTextSink extends DownsampledBitmapDecoder {
    public final RemoteViews views;

    //定义构造函数
    public LocationTextSink(RemoteViews rv) {
        this.views = rv;
    }

    @Override
    public final void setText(String str) {
        this.views.setTextViewText(2131362768, str);
    }
}
