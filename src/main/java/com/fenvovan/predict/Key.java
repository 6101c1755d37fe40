/*
 * Contract for cache keys: equals and hashCode, plus updateDiskCacheKey feeding bytes to a
 * MessageDigest; CHARSET is UTF-8.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
