/*
 * A list node whose removed check always answers false.
 */
package com.fenvovan.predict;

public class DisabledFeature extends ListNode {
    public DisabledFeature() {
        super();
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
