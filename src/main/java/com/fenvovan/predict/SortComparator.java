package com.fenvovan.predict;

import java.util.Comparator;

/**
 * Raw comparator: kind 0 orders Integers, 1 orders OrderedEntry items, any other kind orders
 * custom attributes. Mixed element types throw ClassCastException.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator INTEGER_ORDER = new SortComparator(0);
    public static final SortComparator PAGE_ORDER = new SortComparator(1);
    public static final SortComparator ATTRIBUTE_ORDER = new SortComparator(2);
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                result = com.applovin.exoplayer2.j.c.UYepV((Integer) obj, (Integer) obj2);
                return result;
            case 1:
                result = ((OrderedEntry) obj).compareWith((OrderedEntry) obj2);
                return result;
            // ATTRIBUTE_ORDER lands here, as does any kind other than 0 or 1. It compared
            // Crashlytics' custom attributes, and Crashlytics is not part of this build.
            default:
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
        }
    }
}
