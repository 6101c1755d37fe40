/*
 * An immutable pair; the constructor stores both values as given, with no check on the code or the
 * stream.
 */
package com.fenvovan.predict;

import java.io.InputStream;

/** Status code and body stream of an HttpRequest; the body is read inside the callback. */
public final class HttpResponse {
    public final int code;
    public final InputStream body;

    public HttpResponse(int code, InputStream body) {
        this.code = code;
        this.body = body;
    }
}
