/*
 * A shared single instance of a cache key that writes nothing into the disk cache digest, and
 * whose toString returns "EmptySignature".
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
