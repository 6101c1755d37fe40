/*
 * Supplies the calling thread's own Random from a RandomThreadLocal, so each calling thread gets a
 * separate instance.
 */
package com.fenvovan.predict;

import java.util.Random;

public final class ThreadLocalRandomProvider2 extends JavaRandomChoice {

    public final RandomThreadLocal randomStorage = new RandomThreadLocal();

    @Override
    public final Random random() {
        Object o = randomStorage.get();
        Preconditions.checkNotNull(o, "implStorage.get()");
        return (Random) o;
    }
}
