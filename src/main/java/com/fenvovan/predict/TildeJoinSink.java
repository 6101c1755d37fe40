/*
 * Appends each text it receives through setText plus a trailing "~" to a shared StringBuilder.
 */
package com.fenvovan.predict;

//TildeJoinSink 类是一个 DownsampledBitmapDecoder 的扩展，专门用于将传入的文本添加到一个 StringBuilder 中，并在每次追加文本后添加一个波浪符号（~）。这种格式化用于显示温度范围。
public final class TildeJoinSink extends DownsampledBitmapDecoder  {
    //定义并赋值
    public final StringBuilder s;

    //构造函数
    public TildeJoinSink(StringBuilder sb) {
        this.s = sb;
    }

    @Override
    public final void setText(String str) {
        // Because "~" goes after every call, a second setText on the same sink would leave a
        // trailing "~"; WeatherWidgetProvider uses a fresh sink for the single minimum value.
        s.append(str).append("~");
    }
}
