/*
 * IOException whose message ends with the status code: "Request failed" and 404 give "Request
 * failed, status code: 404".
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;

    public HttpStatusException(String str, int i, @Nullable Throwable th) {
        super(str + ", status code: " + i, th);
    }
}
