/*
 * Returns a new insertion-ordered set holding the receiver's elements followed by the iterable's.
 * The initial capacity is sized from both counts when the iterable is a `Collection`, or from
 * twice the receiver's size otherwise.
 */
package com.fenvovan.predict;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SetsKt extends WeatherUtils {
    public static final Set plus(Set set, Iterable iterable) {
        Integer size;
        Preconditions.checkNotNullParameter(set, "<this>");
        Preconditions.checkNotNullParameter(iterable, "elements");
        if (iterable instanceof Collection) {
            size = ((Collection) iterable).size();
        } else {
            size = null;
        }
        // For example, a set of 3 plus a list of 4 passes 7; a set of 3 plus a plain iterable
        // passes 6.
        int growCount = size != null ? set.size() + size : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(WeatherUtils2.growCount(growCount));
        linkedHashSet.addAll(set);
        CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }
}
