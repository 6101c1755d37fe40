/*
 * Supplies the calling thread's ThreadLocalRandom as the Random for JavaRandomChoice, after
 * checking that it is not null.
 */
package com.fenvovan.predict;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends JavaRandomChoice {
    @Override
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Preconditions.checkNotNullExpression(current, "current()");
        return current;
    }
}
