/*
 * Holds an application id with an optional access token, and serializes it through a small proxy.
 * On write, writeReplace swaps each AppToken for a SerializationProxy. On read, the proxy's
 * readResolve rebuilds an AppToken through the public constructor, so deserialized data goes
 * through the same applicationId check and empty-token rule as new instances.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import java.io.ObjectStreamException;
import java.io.Serializable;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AppToken implements Serializable {
    private static final long serialVersionUID = 1;
    public final String accessToken;
    public final String applicationId;

    public static final class SerializationProxy implements Serializable {
        private static final long serialVersionUID = -2488473066578201069L;
        public final String accessToken;
        public final String appId;

        public SerializationProxy(String str, String str2) {
            Preconditions.checkNotNull(str2, "appId");
            this.accessToken = str;
            this.appId = str2;
        }

        private final Object readResolve() throws ObjectStreamException {
            return new AppToken(this.accessToken, this.appId);
        }
    }

    public AppToken(String str, String str2) {
        Preconditions.checkNotNull(str2, "applicationId");
        this.applicationId = str2;
        // An empty token is stored as null, so AppToken("", id) equals AppToken(null, id) and has
        // the same hash.
        this.accessToken = TextUtils.isEmpty(str) ? null : str;
    }

    private final Object writeReplace() throws ObjectStreamException {
        return new SerializationProxy(this.accessToken, this.applicationId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppToken)) {
            return false;
        }
        AppToken appToken = (AppToken) obj;
        // Both fields must match, and tokens are already normalized, so an empty token and a null
        // token compare equal.
        if (!Preconditions.areEqual(appToken.accessToken, this.accessToken) || !Preconditions.areEqual(appToken.applicationId, this.applicationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.accessToken;
        // A null token contributes 0. applicationId is checked by Preconditions.checkNotNull in the
        // constructor.
        return (str == null ? 0 : str.hashCode()) ^ this.applicationId.hashCode();
    }
}
