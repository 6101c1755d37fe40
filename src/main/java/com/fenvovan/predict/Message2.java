package com.fenvovan.predict;

import java.util.ArrayList;

/**
 * Pairs a payload with its target; instances are pooled for reuse.
 */
public final class Message2 {

    /**
     * An arbitrary object to send to the recipient.
     */
    public Object payload;

    // sometimes we store linked lists of these things
    public Message2 next;

    public MessageTarget callback;

    public Message2(Object obj, MessageTarget callback) {
        this.payload = obj;
        this.callback = callback;
    }

    /**
     * Shared by all threads; every access must hold its lock.
     */
    public static final ArrayList pool = new ArrayList();

    /**
     * Returns a pooled instance if one is available, otherwise a new one.
     */
    public static Message2 obtain(MessageTarget callback, Object payload) {
        synchronized (pool) {
            final int pollSize = pool.size();
            if (pollSize > 0) {
                // Taking the last element avoids shifting the rest of the list.
                Message2 obj = (Message2) pool.remove(pollSize - 1);// pop off last object
                obj.payload = payload;
                obj.callback = callback;
                // Cleared so a reused instance does not carry an old chain.
                obj.next = null;
                return obj;
            }
        }
        // With an empty pool, a new instance is made outside the lock.
        return new Message2(payload, callback);
    }
}
