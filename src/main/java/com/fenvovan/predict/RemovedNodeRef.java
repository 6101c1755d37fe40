/*
 * Reference wrapper for an object, used in ListNode's text form.
 */
package com.fenvovan.predict;

public final class RemovedNodeRef extends ReceiverFunctionRef {
    public RemovedNodeRef(Object obj) {
        super(obj);
    }
}
