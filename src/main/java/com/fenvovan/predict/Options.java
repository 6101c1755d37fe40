package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final HashCachedArrayMap<Option<?>, Object> values = new HashCachedArrayMap<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getOption(@NonNull Option<T> option) {
        // containsKey is checked rather than testing for null, so an explicitly stored null is
        // returned instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    public void putAll(@NonNull Options options) {
        values.putAll((SimpleArrayMap<? extends Option<?>, ?>) options.values);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each entry contributes its key bytes and value through the option's own updater.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);

            Object value = values.valueAt(i);

            Option.Updater updater = option.updater;

            // The key is encoded once and cached on the option, then reused for every later
            // digest.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }

            updater.update(option.keyBytes, value, messageDigest);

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
