/*
 * Provides several orderings through one Comparator, with kind choosing the branch in compare:
 * kind 0 compares integers through a library helper, kind 1 compares strings ignoring case, and
 * kind 2 orders timestamped items newest first. The static constants are shared instances to
 * reuse.
 */
package com.fenvovan.predict;

import java.util.Comparator;
import java.util.Objects;

public final class SortComparator2 implements Comparator {
    public static final SortComparator2 CASE_INSENSITIVE_ORDER = new SortComparator2(1);
    public static final SortComparator2 FILE_NAME_ORDER = new SortComparator2(3);
    public static final SortComparator2 INTEGER_ORDER = new SortComparator2(0);
    public static final SortComparator2 TIMESTAMP_ORDER = new SortComparator2(2);
    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (kind) {
            case 0:
                return com.applovin.exoplayer2.j.c.a3((Integer) o, (Integer) o2);
            case 1:
                return ((String) o).compareToIgnoreCase((String) o2);
            case 2: {
                // Newest first; an entry without a timestamp sorts before the other one
                TimestampedItem item = (TimestampedItem) o;
                TimestampedItem item2 = (TimestampedItem) o2;
                // Both items must be non-null; a null second item fails with the name o2.
                Preconditions.checkNotNull(item2, "o2");
                Objects.requireNonNull(item);
                int i;
                if (item.timestamp != null) {
                    long longValue = item.timestamp;
                    if (item2.timestamp != null) {
                        long longValue2 = item2.timestamp;
                        // Larger timestamps come first: 500 against 300 returns -1, while 300
                        // against 500 skips both returns and reaches 1 below.
                        if (longValue2 < longValue) {
                            i = -1;
                            return i;
                        } else if (longValue2 == longValue) {
                            i = 0;
                            return i;
                        }
                    }
                    // Also reached when only the second item lacks a timestamp, which puts the
                    // dated first item after it.
                    i = 1;
                } else {
                    // Two missing timestamps compare as equal.
                    i = item2.timestamp == null ? 0 : -1;
                }
                return i;
            }
            default:
                // Any kind other than 0, 1 or 2 compared File objects in Crashlytics' report
                // order, and Crashlytics is not part of this build.
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
        }
    }

}
