/*
 * Mutable key made of up to three classes, with equals and hashCode based on their values. The set
 * method lets one instance be refilled and reused instead of building a new key. first and second
 * must be non-null before equals or hashCode is called. third may be null.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> third;
    public Class<?> second;

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("MultiClassKey{first=");
        sb.append(first);
        sb.append(", second=");
        sb.append(second);
        sb.append('}');
        return sb.toString();
    }

    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> cls, @NonNull Class<?> cls2, @Nullable Class<?> cls3) {
        set(cls, cls2, cls3);
    }

    public final void set(@NonNull Class<?> cls, @NonNull Class<?> cls2, @Nullable Class<?> cls3) {
        first = cls;
        second = cls2;
        third = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (MultiClassKey.class == obj.getClass()) {
                MultiClassKey multiClassKey = (MultiClassKey) obj;
                if (!first.equals(multiClassKey.first)) {
                    return false;
                }
                if (!second.equals(multiClassKey.second)) {
                    return false;
                }
                return BitmapBytes.objectsEqual(third, multiClassKey.third);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31*(31*first + second) + third, where a null third counts as 0. For example,
        // hashes 1, 2 and null give (2 + 31) * 31 = 1023.
        return ((second.hashCode() + (first.hashCode() * 31)) * 31) + (third != null ? third.hashCode() : 0);
    }
}
