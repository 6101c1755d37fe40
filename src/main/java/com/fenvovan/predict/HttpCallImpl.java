/*
 * Runs one request on a dispatcher thread and reports the outcome through ResponseCallback2.
 * enqueue marks the call used and queues an AsyncCall. When the dispatcher runs it, getResponse
 * opens the connection, sends the headers and body and wraps the reply, and the callback gets
 * either the response or the IOException. CallState is shared between cancel, which may come from
 * any thread, and getResponse, which publishes its live connection there so that cancel can
 * disconnect it. Every AsyncCall ends by telling the dispatcher it has finished, whether it ran,
 * failed or was rejected.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs one NetworkRequest over HttpURLConnection. enqueue hands the call to the client's
 * dispatcher; the callback then runs on a dispatcher thread.
 */
public final class HttpCallImpl implements HttpCall {
    public final HttpClient client;
    public final NetworkRequest originalRequest;
    public final CallState state = new CallState();
    /**
     * Guarded by this object's monitor in enqueue, so a call can be queued only once.
     */
    public boolean executed;

    /** Written by cancel on any thread, read by the call's thread. */
    public static final class CallState {
        public volatile boolean canceled;
        public volatile HttpURLConnection connection;
    }

    public HttpCallImpl(HttpClient client, NetworkRequest originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    public final void enqueue(ResponseCallback2 responseCallback) {
        // The check and the set share one lock, so two threads enqueueing the same call cannot
        // both pass; the second gets IllegalStateException.
        synchronized (this) {
            if (this.executed) {
                throw new IllegalStateException("Already Executed");
            }
            this.executed = true;
        }
        this.client.dispatcher.enqueue(new AsyncCall(responseCallback));
    }

    @Override
    public final void cancel() {
        // The flag is set before the disconnect, so a getResponse that has not yet published its
        // connection still sees the cancel at its next check.
        this.state.canceled = true;
        HttpURLConnection connection = this.state.connection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Sends the request and returns the response with its body still unread. The client's call
     * timeout becomes the deadline of the body source.
     */
    public final CachedResponse getResponse() throws IOException {
        if (this.state.canceled) {
            throw new IOException("Canceled");
        }
        // The Timeout gets a deadline only when callTimeout is positive. The same object guards
        // both the request body sink and the response source, so the limit spans the whole
        // exchange.
        Timeout timeout = new Timeout();
        if (this.client.callTimeout > 0) {
            timeout.deadline(this.client.callTimeout);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(this.originalRequest.url).openConnection();
        // Published before any network work, so a cancel from another thread can disconnect a
        // connection that is blocked while connecting or reading.
        this.state.connection = connection;
        // The long millisecond settings are cast to int, the type HttpURLConnection takes.
        connection.setConnectTimeout((int) this.client.connectTimeout);
        connection.setReadTimeout((int) this.client.readTimeout);
        connection.setUseCaches(false);
        connection.setRequestMethod(this.originalRequest.method);
        for (Map.Entry<String, String> header : this.originalRequest.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        RequestBodyBase requestBody = this.originalRequest.body;
        if (requestBody != null) {
            ContentType contentType = requestBody.contentType();
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType.toString());
            }
            // A negative length means the length is unknown; the body is then sent without a fixed
            // length.
            long contentLength = requestBody.contentLength();
            if (contentLength >= 0) {
                connection.setFixedLengthStreamingMode(contentLength);
            }
            connection.setDoOutput(true);
            // The body goes through the same timeout, and the sink is closed before the status is
            // asked for, so the request is complete when getResponseCode runs.
            SinkBuffer sink = new SinkBuffer(new OutputStreamSink(connection.getOutputStream(), timeout));
            requestBody.writeTo(sink);
            sink.close();
        }
        int code = connection.getResponseCode();
        // Catches a cancel that arrived while the blocking status read was in flight.
        if (this.state.canceled) {
            connection.disconnect();
            throw new IOException("Canceled");
        }
        String message = connection.getResponseMessage();
        // For codes of 400 and above the server's error body is read instead, because
        // getInputStream throws for those; getErrorStream may give null when there is no body.
        InputStream input = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ResponseBody body = null;
        // A null stream leaves the response without a body rather than failing the call.
        if (input != null) {
            body = new ContentEntry(connection.getContentType(), connection.getContentLengthLong(),
                    new SourceBuffer(new InputStreamSource(input, timeout)));
        }
        // A null reason phrase becomes an empty string, so the response message is never null.
        return new CachedResponse(this.originalRequest, code, message == null ? "" : message,
                connection.getHeaderFields(), body);
    }

    /** The dispatcher's unit of work; get() returns the call it belongs to. */
    public final class AsyncCall implements Runnable {
        public final ResponseCallback2 responseCallback;

        public AsyncCall(ResponseCallback2 responseCallback) {
            this.responseCallback = responseCallback;
        }

        public final HttpCallImpl get() {
            return HttpCallImpl.this;
        }

        /** Reports a call the executor would not take. */
        public final void reject(RejectedExecutionException e) {
            // The rejection is wrapped in an IOException so callers see one failure type, and
            // finished still runs if onFailure throws.
            try {
                this.responseCallback.onFailure(HttpCallImpl.this, new IOException("executor rejected", e));
            } finally {
                client.dispatcher.finished(this);
            }
        }

        @Override
        public final void run() {
            // Set just before onResponse, which lets the catch tell a failed exchange from a
            // failure inside the callback; each run reports at most one outcome through the
            // callback.
            boolean signalledCallback = false;
            try {
                CachedResponse response = getResponse();
                signalledCallback = true;
                this.responseCallback.onResponse(HttpCallImpl.this, response);
            } catch (IOException e) {
                // An error thrown by the callback itself is not reported back to it.
                if (!signalledCallback) {
                    this.responseCallback.onFailure(HttpCallImpl.this, e);
                } else {
                    e.printStackTrace();
                }
            } finally {
                // Runs on every path, including one where the callback throws, so the dispatcher
                // always learns that the call is over.
                client.dispatcher.finished(this);
            }
        }
    }
}
