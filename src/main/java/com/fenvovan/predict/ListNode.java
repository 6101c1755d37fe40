/*
 * Node of a lock-free circular doubly linked list. Links change only through compare-and-set on
 * the field updaters; a node is logically deleted by replacing its next link with a Removed
 * wrapper of its successor, then physically unlinked by correctPrev, which any thread may run.
 * Next fields holding an IdentityNamed value are handed to its apply before being read, so readers
 * help finish pending operations. Prev links may lag behind and are repaired lazily.
 */
package com.fenvovan.predict;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ListNode {
    /**
     * Reflection-based updaters: the field name strings must match the volatile fields below, or
     * class initialisation fails.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater =
        AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater =
        AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");

    public static final AtomicReferenceFieldUpdater removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_removedRef");

    /**
     * A new node points to itself both ways, a one-element ring that remove treats as not being in
     * a list.
     */
    public volatile Object _next = this;
    public volatile Object _prev = this;
    /**
     * Caches the Removed wrapper used when this node is someone's successor, so repeated removals
     * of its predecessor reuse one object.
     */
    private volatile Object _removedRef = null;

    // Marks this node as removed by swapping its next pointer for a Removed wrapper.
    public final boolean remove() {
        // removed ends up null only when this call marks the node, giving true; it is false when
        // another thread marked it first or the node is self-linked.
        ListNode removed;
        while (true) {
            Object nextRaw = getNextRaw();
            if (nextRaw instanceof Removed) {
                removed = ((Removed) nextRaw).ref;
                break;
            }
            if (nextRaw == this) {
                removed = (ListNode) nextRaw;
                break;
            }
            ListNode listNode = (ListNode) nextRaw;
            // lazySet is enough here, since a duplicate wrapper made by a racing thread is equally
            // valid.
            Removed removed2 = (Removed) listNode._removedRef;
            if (removed2 == null) {
                removed2 = new Removed(listNode);
                removedRefUpdater.lazySet(listNode, removed2);
            }
            boolean swapped;
            while (true) {
                // Only spurious CAS failures are retried: while next still holds the same value
                // the CAS is tried again, otherwise the outer loop re-reads it.
                if (nextUpdater.compareAndSet(this, nextRaw, removed2)) {
                    swapped = true;
                    break;
                }
                if (nextUpdater.get(this) != nextRaw) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                removed = null;
                // After marking, the successor's prev is repaired, which unlinks this node from
                // its predecessor.
                listNode.correctPrev();
                break;
            }
        }
        if (removed == null) {
            return true;
        }
        return false;
    }

    /**
     * When correctPrev returns null because this node is itself removed, the stored prev links are
     * walked back past removed nodes instead.
     */
    public final ListNode findPrev() {
        ListNode prev = correctPrev();
        if (prev != null) {
            return prev;
        }
        ListNode listNode = (ListNode) this._prev;
        while (listNode.isRemoved()) {
            listNode = (ListNode) listNode._prev;
        }
        return listNode;
    }

    /**
     * For a removed node this yields the successor held in its wrapper, so a traversal can step
     * past it.
     */
    public final ListNode getNext() {
        Object nextRaw = getNextRaw();
        Removed removed = nextRaw instanceof Removed ? (Removed) nextRaw : null;
        if (removed != null) {
            ListNode listNode = removed.ref;
            if (listNode != null) {
                return listNode;
            }
        }
        return (ListNode) nextRaw;
    }

    // Walks forward from the stored prev to find the live predecessor, unlinking removed nodes on the way.
    public final ListNode correctPrev() {
        retry:
        while (true) {
            // listNode3 is the prev snapshot the final CAS must still match; listNode walks
            // forward from it, and listNode2 remembers the last live node passed.
            ListNode listNode3 = (ListNode) this._prev;
            ListNode listNode = listNode3;
            while (true) {
                ListNode listNode2 = null;
                while (true) {
                    Object obj2 = listNode._next;
                    // Found the node whose next is this; if it differs from the stored prev, prev
                    // is swung to it, and a lost race restarts the walk.
                    if (obj2 == this) {
                        if (listNode3 == listNode) {
                            return listNode;
                        }
                        boolean z = false;
                        do {
                            if (prevUpdater.compareAndSet(this, listNode3, listNode)) {
                                z = true;
                                break;
                            }
                        } while (prevUpdater.get(this) == listNode3);
                        if (!z) {
                            continue retry;
                        }
                        return listNode;
                    }
                    // Once this node is removed its prev is no longer maintained, so null is
                    // returned.
                    if (isRemoved()) {
                        return null;
                    }
                    if (obj2 == null) {
                        return listNode;
                    }
                    // A pending operation is helped to completion, then the walk restarts from
                    // fresh links.
                    if (obj2 instanceof IdentityNamed) {
                        ((IdentityNamed) obj2).apply(listNode);
                        continue retry;
                    }
                    // listNode is removed: with a live predecessor known, that predecessor's next
                    // is moved past listNode to the wrapped successor and the walk resumes there;
                    // without one, the walk steps back along listNode's prev.
                    if (obj2 instanceof Removed) {
                        if (listNode2 != null) {
                            boolean z = false;
                            do {
                                if (nextUpdater.compareAndSet(listNode2, listNode, ((Removed) obj2).ref)) {
                                    z = true;
                                    break;
                                }
                            } while (nextUpdater.get(listNode2) == listNode);
                            if (!z) {
                                continue retry;
                            }
                            listNode = listNode2;
                            break;
                        }
                        listNode = (ListNode) listNode._prev;
                        continue;
                    }
                    listNode2 = listNode;
                    listNode = (ListNode) obj2;
                }
            }
        }
    }

    // Points the given node's prev at this node while this node's next is still that node.
    public final void addAfter(ListNode listNode) {
        while (true) {
            ListNode listNode2 = (ListNode) listNode._prev;
            // Stops once this node no longer links to the given node, since the prev update would
            // then be wrong.
            if (getNextRaw() != listNode) {
                return;
            }
            boolean swapped;
            while (true) {
                if (prevUpdater.compareAndSet(listNode, listNode2, this)) {
                    swapped = true;
                    break;
                }
                if (prevUpdater.get(listNode) != listNode2) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                // If this node was removed during the update, the given node's prev is corrected
                // again so it does not keep pointing at a dead node.
                if (isRemoved()) {
                    listNode.correctPrev();
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Prints the RemovedNodeRef form of the node, then @ and its identity hash.
        return new RemovedNodeRef(this) + "@" + Preconditions.identityHashCode(this);
    }

    public boolean isRemoved() {
        return getNextRaw() instanceof Removed;
    }

    /**
     * Loops because apply may leave yet another IdentityNamed in the field.
     */
    public final Object getNextRaw() {
        while (true) {
            Object obj = this._next;
            if (!(obj instanceof IdentityNamed)) {
                return obj;
            }
            ((IdentityNamed) obj).apply(this);
        }
    }
}
