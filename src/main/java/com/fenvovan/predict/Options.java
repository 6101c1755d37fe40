/*
 * A cache Key built from option-value pairs: equality and hash come from the map, and
 * updateDiskCacheKey lets each option write its value into a digest.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getOption(@NonNull Option<T> option) {
        // containsKey is used instead of a null check, so an option explicitly set to null returns
        // null rather than its default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options options) {
        // Entries from the given options overwrite any already set for the same option.
        values.putAll((SimpleArrayMap<? extends Option<?>, ?>) options.values);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Pairs are fed in the map's index order, each through Option.update.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);

            Object value = values.valueAt(i);

            ((Option) option).update(value, messageDigest);

        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
