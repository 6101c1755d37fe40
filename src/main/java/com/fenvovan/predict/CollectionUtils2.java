/*
 * Passes obj, which may be null, to source.a and returns the result as a Collection.
 */
package com.fenvovan.predict;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CollectionUtils2<K, V> {
    public static Collection getValues(com.applovin.exoplayer2.common.a.z source, @NullableDecl Object obj) {
        return source.a(obj);
    }
}
