/*
 * Writes the text it receives through setText into one fixed text view of the RemoteViews it
 * wraps; WeatherWidgetProvider uses it for the visibility distance.
 */
package com.fenvovan.predict;

import android.widget.RemoteViews;

//HumidityTextSink 类是一个 DownsampledBitmapDecoder 的扩展，用于更新远程视图中的文本。
public final class HumidityTextSink extends DownsampledBitmapDecoder  {
    public final RemoteViews views;

    //构造函数
    public HumidityTextSink(RemoteViews rv) {
        this.views = rv;
    }

    @Override
    public final void setText(String str) {
        this.views.setTextViewText(2131363312, str);
    }
}
