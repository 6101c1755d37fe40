/*
 * Runnable that dispatches on kind to one of three jobs, casting target and arg to the types each
 * kind expects. An unknown kind throws IllegalStateException. Kind 11 goes through execute, which
 * opens the request's connection, picks the body stream by status code, hands status and stream to
 * the callback and always disconnects afterwards.
 */
package com.fenvovan.predict;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Multi-kind background task; kind picks what target and arg are.
 * Kind 6: target is a ProgressTracker.ProgressCallback, arg the ProgressOutputStream that wrote.
 * Kind 10: target is the AdConfigManager, arg the ad config the server sent; it is parsed.
 * Kind 11: target is an HttpRequest, arg its ResponseCallback; the request is sent and answered.
 */
public final class ResponseTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ResponseTask(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((ProgressTracker.ProgressCallback) this.target).onComplete();
                return;
            case 10:
                ((AdConfigManager) this.target).loadConfig(false, false, (String) this.arg);
                return;
            case 11:
                execute((HttpRequest) this.target, (ResponseCallback) this.arg);
                return;
            default:
                throw new IllegalStateException("ResponseTask kind " + this.kind + " is not handled");
        }
    }

    /**
     * Reports onFailure when no status arrives or the callback fails while reading the body; the
     * connection is released afterwards in every case.
     */
    public static void execute(HttpRequest request, ResponseCallback callback) {
        // Declared outside the try so finally can disconnect it; it stays null when openConnection
        // itself fails.
        HttpURLConnection connection = null;
        try {
            connection = request.openConnection();
            // getResponseCode sends the request and blocks until the status line arrives.
            int code = connection.getResponseCode();
            // From 400 upward, HttpURLConnection.getInputStream throws, so the error stream is
            // read instead; the error stream can be null when the server sent no body.
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            callback.onResponse(new HttpResponse(code, body));
        } catch (Throwable e) {
            e.printStackTrace();
            callback.onFailure();
        } finally {
            if (connection != null) {
                // Runs after onResponse returns, so the callback must finish reading the body
                // inside onResponse.
                connection.disconnect();
            }
        }
    }
}
