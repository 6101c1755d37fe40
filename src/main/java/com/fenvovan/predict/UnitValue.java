/*
 * Singleton placeholder value whose toString gives the fixed text kotlin.Unit.
 */
package com.fenvovan.predict;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
