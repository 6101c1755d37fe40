/*
 * Appends each string given to setText to the wrapped StringBuilder followed by a comma; calls
 * with a and b leave "a,b,".
 */
package com.fenvovan.predict;

public final class StringBuilderWriter extends DownsampledBitmapDecoder {
    public final StringBuilder builder;

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void setText(String string) {
        builder.append(string).append(",");
    }
}
