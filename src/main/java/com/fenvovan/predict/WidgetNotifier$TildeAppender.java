/*
 * Appends each received text and a tilde; fillCard uses it for the minimum, so texts 12 then 20
 * give "12~20".
 */
package com.fenvovan.predict;

public final class WidgetNotifier$TildeAppender extends DownsampledBitmapDecoder {
    public final StringBuilder builder;

    public WidgetNotifier$TildeAppender(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void setText(String value) {
        this.builder.append(value).append("~");
    }
}
