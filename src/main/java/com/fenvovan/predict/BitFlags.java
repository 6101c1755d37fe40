/*
 * Static helpers that OR or mask int flag bits; flagsOf ORs in two zero masks, so it returns its
 * input unchanged.
 */
package com.fenvovan.predict;

import android.annotation.SuppressLint;

public final class BitFlags {
    // Three-argument bitwise OR
    @SuppressLint("WrongConstant")
    public static int orFlags(int flags, int mask1, int mask2) {
        return flags | mask1 | mask2;
    }

    @SuppressLint("WrongConstant")
    public static int maskBit5(int flags) {
        return flags & 0x20;
    }

    @SuppressLint("WrongConstant")
    public static int low3Bits(int flags) {
        // Keeps the lowest three bits: 13 (0b1101) gives 5.
        return flags & 7;
    }

    public static int flagsOf(int flags) {
        return orFlags(flags, 0, 0);
    }
}
