/*
 * Appends the received text, a space and the stored iconPhrase; after the slashed maximum, texts
 * 20 and 12 with Sunny make "20/12 Sunny".
 */
package com.fenvovan.predict;

public final class WidgetNotifier$SpacedAppender extends DownsampledBitmapDecoder {
    public final StringBuilder builder;
    public final String iconPhrase;

    public WidgetNotifier$SpacedAppender(StringBuilder builder, String iconPhrase) {
        this.builder = builder;
        this.iconPhrase = iconPhrase;
    }

    @Override
    public void setText(String value) {
        this.builder.append(value).append(" ").append(this.iconPhrase);
    }
}
