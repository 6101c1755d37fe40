/*
 * Gives a size hint for an iterable: its real size when it is a Collection, otherwise 10.
 */
package com.fenvovan.predict;

import java.util.Collection;

public class IterablesKt extends WeatherUtils {

    public static final int collectionSizeOrDefault(Iterable iterable) {
        Preconditions.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
