/*
 * Abstract HTTP request body. A sender asks contentType and contentLength to describe it, then
 * calls writeTo to stream the bytes into a BufferedSink.
 */
package com.fenvovan.predict;

import java.io.IOException;

import javax.annotation.Nullable;

/** Body of an HTTP request: its type, its length and how to write it. */
public abstract class RequestBodyBase {
    /**
     * Null when the body declares no type.
     */
    @Nullable
    public abstract ContentType contentType();

    /** -1 when unknown. */
    public abstract long contentLength() throws IOException;

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
