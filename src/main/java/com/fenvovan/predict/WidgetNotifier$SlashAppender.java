/*
 * Appends each received text and a slash; fillDetails uses it for the maximum, so 20 becomes
 * "20/".
 */
package com.fenvovan.predict;

public final class WidgetNotifier$SlashAppender extends DownsampledBitmapDecoder {
    public final StringBuilder builder;

    public WidgetNotifier$SlashAppender(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void setText(String value) {
        this.builder.append(value).append("/");
    }
}
