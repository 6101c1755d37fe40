/*
 * Offers a static method that takes an a_2.f value and does nothing with it.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.e.a_2;

public final class NoOpUtils {

    public static void ignore(a_2.f value) {
        // NoOp
    }
}
