/*
 * Registry that maps types to resource factories and is searched in insertion order.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ModelRegistry {
    public final ArrayList entries = new ArrayList<>();

    /**
     * Returns the first entry whose type equals the requested class or is a supertype of it, so
     * order matters: with entries for Object then String, asking for String returns the Object
     * factory. Gives null when nothing matches.
     */
    @Nullable
    public final synchronized <Z> ResourceFactory<Z> findFactory(@NonNull Class<Z> apiInterface) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) this.entries.get(i);
            if (entry.type.isAssignableFrom(apiInterface)) {
                return entry.factory;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final ResourceFactory<T> factory;

        public Entry(@NonNull Class<T> cls, @NonNull ResourceFactory<T> factory) {
            this.type = cls;
            this.factory = factory;
        }
    }
}
