/*
 * Pairs a cache factory with a fixed maxSize of 262144000, which is 250 × 1024 × 1024.
 */
package com.fenvovan.predict;

public class DiskCacheConfig implements FileStore2.Options {
    public final Factory factory;
    public final long maxSize = 262144000L;

    public DiskCacheConfig(Factory factory) {
        this.factory = factory;
    }

    public static interface Factory {
    }
}
