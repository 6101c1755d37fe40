/*
 * Collects each setText string into the caller's StringBuilder, followed by a comma, e.g. "a,b,".
 */
package com.fenvovan.predict;

public final class TextAppender extends DownsampledBitmapDecoder {

    public final StringBuilder builder;
    @Override
    public final void setText(String str) {
        builder.append(str).append(",");
    }

    public TextAppender(StringBuilder listName) {
        this.builder = listName;
    }
}
