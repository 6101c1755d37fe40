/*
 * Composite cache key that pairs a source key with a signature key. Equality, hashing and disk
 * digests all use both parts.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("DataCacheKey{sourceKey=");
        sb.append(sourceKey);
        sb.append(", signature=");
        sb.append(signature);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Neither key is checked, so a null part makes updateDiskCacheKey, equals and hashCode throw
     * NullPointerException.
     */
    public DataCacheKey(Key cacheKey, Key cacheKey2) {
        sourceKey = cacheKey;
        signature = cacheKey2;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Source first, then signature: swapping the two keys changes the digest and therefore the
        // disk key.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof DataCacheKey) {
            DataCacheKey objKey = (DataCacheKey) obj;
            if (sourceKey.equals(objKey.sourceKey) && signature.equals(objKey.signature)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with factor 31; hashes 2 and 5 give 2*31+5 = 67.
        return (sourceKey.hashCode() * 31) + signature.hashCode();
    }
}
