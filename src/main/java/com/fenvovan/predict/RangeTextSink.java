/*
 * Writes the two strings received through onKeyValue into two fixed text views of the wrapped
 * RemoteViews; WeatherWidgetProvider uses it for the current temperature.
 */
package com.fenvovan.predict;

import android.widget.RemoteViews;

//RangeTextSink 类继承 DownsampledBitmapDecoder 类。RangeTextSink 类的目的是更新远程视图（RemoteViews）中的文本。
public final class RangeTextSink extends DownsampledBitmapDecoder  {
    public final RemoteViews v;

    //构造函数
    public RangeTextSink(RemoteViews rv) {
        this.v = rv;
    }

    @Override
    public final void onKeyValue(String str, String str2) {
        this.v.setTextViewText(2131362927, str); //将2131362927设置为str
        this.v.setTextViewText(2131363290, str2); //将2131363290设置为str2
    }
}
