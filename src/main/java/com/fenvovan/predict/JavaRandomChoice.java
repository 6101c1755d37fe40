/*
 * Supplies value() as the next int drawn from the Random that a subclass returns.
 */
package com.fenvovan.predict;

import java.util.Random;

public abstract class JavaRandomChoice extends Choice {

    @Override
    public final int value() {
        return random().nextInt();
    }

    public abstract Random random();
}
