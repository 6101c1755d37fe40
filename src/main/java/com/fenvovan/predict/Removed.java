/*
 * Marker object placed where a node's successor is expected, showing that the node was removed.
 */
package com.fenvovan.predict;

/**
 * Put in place of a removed node's next pointer; ref is the node that followed it.
 */
public final class Removed {
    public final ListNode ref;

    public Removed(ListNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        // Including ref makes removed links recognizable in debug output.
        return "Removed[" + ref + "]";
    }
}
