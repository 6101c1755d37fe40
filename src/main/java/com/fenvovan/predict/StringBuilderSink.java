/*
 * Collects text delivered through setText by appending it to a caller-owned StringBuilder, with no
 * separator.
 */
package com.fenvovan.predict;

//StringBuilderSink 类是 DownsampledBitmapDecoder 的一个简单实现，用于直接将文本添加到一个 StringBuilder 对象中。
public final class StringBuilderSink extends DownsampledBitmapDecoder  {
    public final StringBuilder builder;

    //构造函数
    public StringBuilderSink(StringBuilder sb) {
        this.builder = sb;
    }

    @Override
    public final void setText(String str) {
        this.builder.append(str); //append，将其追加到现有内容的末尾
    }
}
