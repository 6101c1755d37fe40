/*
 * Thread-local that gives each thread its own java.util.Random, created on that thread's first
 * get.
 */
package com.fenvovan.predict;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
