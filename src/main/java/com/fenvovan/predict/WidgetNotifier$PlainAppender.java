/*
 * Appends each received text unchanged to the shared builder; fillCard uses it for the maximum.
 */
package com.fenvovan.predict;

public final class WidgetNotifier$PlainAppender extends DownsampledBitmapDecoder {
    public final StringBuilder builder;

    public WidgetNotifier$PlainAppender(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void setText(String value) {
        this.builder.append(value);
    }
}
