package com.fenvovan.predict;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to a path with its parameters, method and callback. Only the members
 * SignatureGenerator.newUploadRequest calls are here.
 */
public final class ParamVisitor {
    public final Session session;
    public final String path;
    public final Bundle parameters;
    public final HttpMethod method;
    public final RequestCallback requestCallback;
    public final int version;

    public ParamVisitor(Session session, String path, Bundle parameters, HttpMethod method, RequestCallback requestCallback, int version) {
        this.session = session;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.requestCallback = requestCallback;
        this.version = version;
    }

    public interface RequestCallback {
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
            return resource.describeContents();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(resource, flags);
        }
    }
}
