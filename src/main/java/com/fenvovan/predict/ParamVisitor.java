/*
 * Describes one request: path, parameters Bundle, HTTP method, callback and a version number, all
 * fixed at construction. Requests are built through REQUESTER, which makes POSTs, and getResponse
 * is meant to give a Response holding either a JSON result or an error. The nested interfaces are
 * the hooks that listeners implement: ProgressCallback for upload progress, ResponseListener for
 * the answer and Consumer for receiving parameters name by name. FileAttachment lets a file
 * descriptor or content Uri travel inside the parameters Bundle.
 */
package com.fenvovan.predict;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

import org.json.JSONObject;

/**
 * A request to a path with its parameters, method and callback. Only the members
 * SignatureGenerator.newUploadRequest, SwitchCityTask kind 5 and the request's listeners
 * (ResponseHandler, ProgressNotifier, QueryParamBuilder) call are here.
 */
public final class ParamVisitor {
    public final Session session;
    public final String path;
    public final Bundle parameters;
    public final HttpMethod method;
    /**
     * Typed as plain RequestCallback; ProgressRunnable casts it to ProgressCallback when it
     * reports progress.
     */
    public final RequestCallback requestCallback;
    /**
     * Requester.request always passes 32.
     */
    public final int version;

    public ParamVisitor(Session session, String path, Bundle parameters, HttpMethod method, RequestCallback requestCallback, int version) {
        this.session = session;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.requestCallback = requestCallback;
        this.version = version;
    }

    /** Builds requests (SwitchCityTask kind 5 asks for a POST with parameters). */
    public static final Requester REQUESTER = new Requester();

    /**
     * Holds no state; REQUESTER is the one shared instance.
     */
    public static final class Requester {
        /** A POST to path with the parameters, built as the other request builders build theirs. */
        public ParamVisitor request(String path, Bundle parameters, RequestCallback callback) {
            // The session is left null.
            return new ParamVisitor(null, path, parameters, HttpMethod.POST, callback, 32);
        }
    }

    /**
     * Sends the request and waits for the answer. The server these requests go to is not part of
     * this build, so this throws; SwitchCityTask kind 5 catches and reports it.
     */
    public Response getResponse() {
        throw new UnsupportedOperationException("The SDK's request server is not part of this build");
    }

    /**
     * The answer to a request: its JSON result, null when there was none, and its error, null when
     * the request succeeded.
     */
    public static final class Response {
        public JSONObject result;
        /**
         * Null on success; read it before trusting result.
         */
        public ErrorInfo error;
    }

    /**
     * Marker type with no methods; listeners pick the sub-interface they need.
     */
    public interface RequestCallback {
    }

    /** A request callback that also hears how far the upload has got (ProgressNotifier). */
    public interface ProgressCallback extends RequestCallback {
        void onProgress();
    }

    /** Hears the answer to a request (ResponseHandler). */
    public interface ResponseListener {
        void onResponse(Response response);
    }

    /** Takes a request's parameters one name and value at a time (QueryParamBuilder). */
    public interface Consumer {
        void add(String name, String value) throws IOException;
    }

    /**
     * Wraps a file descriptor or a content Uri so it can travel in a Bundle.
     */
    public static final class FileAttachment<T extends Parcelable> implements Parcelable {
        public final T resource;

        public FileAttachment(T resource) {
            this.resource = resource;
        }

        @Override
        public int describeContents() {
            // Delegates to the wrapped resource, so a ParcelFileDescriptor's file-descriptor flag
            // carries through to the Bundle.
            return resource.describeContents();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeParcelable records the resource's class name along with it, so it can be read
            // back as whatever Parcelable it is.
            out.writeParcelable(resource, flags);
        }
    }
}
