/*
 * Writes a pair of strings, received through onKeyValue, into two fixed text views of the wrapped
 * RemoteViews; WeatherWidgetProvider uses it for wind speed.
 */
package com.fenvovan.predict;

import android.widget.RemoteViews;

//PairTextSink 类是一个 DownsampledBitmapDecoder 的扩展，专门用于处理包含键值对的文本更新。
public final class PairTextSink extends DownsampledBitmapDecoder  {
    public final RemoteViews views;

    //构造函数
    public PairTextSink(RemoteViews rv) {
        this.views = rv;
    }

    @Override
    public final void onKeyValue(String str, String str2) {
        this.views.setTextViewText(2131363350, str);
        this.views.setTextViewText(2131363352, str2);
    }
}
