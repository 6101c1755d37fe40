/*
 * Mutable box holding one int in the element field.
 */
package com.fenvovan.predict;

public final class IntHolder {
    public int element;

    public IntHolder(int initialValue) {
        this.element = initialValue;
    }
}
