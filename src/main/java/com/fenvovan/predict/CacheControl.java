/*
 * Parses a Cache-Control value into four fields. It splits on commas, splits each directive at its
 * first '=', strips quotes from the value and compares names case-insensitively; unknown
 * directives are ignored. CachedResponse.cacheControl supplies the header's last value.
 */
package com.fenvovan.predict;

import java.util.Locale;

import javax.annotation.Nullable;

/** The directives of a Cache-Control header that decide whether a response may be stored. */
public final class CacheControl {
    public final boolean noStore;
    /** Seconds, or -1 when absent. */
    public final int maxAge;
    public final boolean isPrivate;
    public final boolean isPublic;

    public CacheControl(boolean noStore, int maxAge, boolean isPrivate, boolean isPublic) {
        this.noStore = noStore;
        this.maxAge = maxAge;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
    }

    /** A null header gives no directives. */
    public static CacheControl parse(@Nullable String header) {
        boolean noStore = false;
        int maxAge = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        if (header != null) {
            for (String part : header.split(",")) {
                String directive = part.trim();
                String value = null;
                int equals = directive.indexOf('=');
                if (equals >= 0) {
                    // Quotes are stripped so that max-age="60" reads as 60.
                    value = directive.substring(equals + 1).trim().replace("\"", "");
                    directive = directive.substring(0, equals).trim();
                }
                // Locale.US keeps lowercasing independent of the device locale.
                directive = directive.toLowerCase(Locale.US);
                if ("no-store".equals(directive)) {
                    noStore = true;
                } else if ("max-age".equals(directive) && value != null) {
                    try {
                        maxAge = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        // An unparsable value resets maxAge to absent even after a good one:
                        // "max-age=10, max-age=x" gives -1.
                        maxAge = -1;
                    }
                } else if ("private".equals(directive)) {
                    isPrivate = true;
                } else if ("public".equals(directive)) {
                    isPublic = true;
                }
            }
        }
        return new CacheControl(noStore, maxAge, isPrivate, isPublic);
    }
}
