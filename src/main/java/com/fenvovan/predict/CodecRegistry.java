/*
 * Groups decoder entries under string tags and remembers the order in which tags first appeared.
 * Callers add entries through the list returned by entriesFor, and findOutputClasses scans every
 * tag in that order to collect matching output classes. Both methods synchronize on the registry.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of decoder entries grouped by tag, kept in tag registration order. Output classes
 * can be looked up by input and output type.
 */
public final class CodecRegistry {
    /**
     * Tags in first-registration order; each appears once because entriesFor checks before adding.
     */
    public final ArrayList keys = new ArrayList<>();
    public final HashMap<String, List<Entry<?, ?>>> entries = new HashMap<>();

    @NonNull
    public final synchronized <T, R> List<Class<R>> findOutputClasses(
            @NonNull Class<T> inputClass, @NonNull Class<R> outputClass) {
        ArrayList<Class<R>> out = new ArrayList<>();
        // Walks tags in order, skipping any with no list, and keeps an entry's output class when
        // its input class equals or is a supertype of inputClass and its output is a subtype of
        // outputClass; e.g. an InputStream-to-Bitmap entry matches a FileInputStream query for
        // Object.
        Iterator keysIter = this.keys.iterator();

        while (true) {
            List<Entry<?, ?>> candidates;
            do {
                if (!keysIter.hasNext()) {
                    return out;
                }

                String key = (String) keysIter.next();
                candidates = entries.get(key);
            } while (candidates == null);

            Iterator filtered = candidates.iterator();
            while (filtered.hasNext()) {
                Entry<?, ?> entry = (Entry) filtered.next();
                // Duplicates are dropped, so the first tag that supplies a class fixes its
                // position.
                if (entry.inputClass.isAssignableFrom(inputClass)
                        && outputClass.isAssignableFrom(entry.outputClass)
                        && !out.contains(entry.outputClass)) {
                    out.add((Class<R>) entry.outputClass);
                }
            }
        }
    }

    @NonNull
    public final synchronized List<Entry<?, ?>> entriesFor(@NonNull String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        List<Entry<?, ?>> entries = this.entries.get(key);
        if (entries == null) {
            entries = (List<Entry<?, ?>>) new ArrayList();
            this.entries.put(key, entries);
        }

        return (List<Entry<?, ?>>) entries;
    }

    public static final class Entry<T, R> {
        public final Class<T> inputClass;
        public final Class<R> outputClass;
        public final ResourceDecoder<T, R> codec;

        public Entry(@NonNull Class<T> inputClass,
                     @NonNull Class<R> outputClass,
                     ResourceDecoder<T, R> codec) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.codec = codec;
        }
    }
}
