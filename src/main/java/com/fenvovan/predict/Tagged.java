/*
 * Value of one of two kinds: the no-arg constructor gives kind 0 with a new ConcurrentHashMap
 * payload, and the String constructor gives kind 1 with that text.
 */
package com.fenvovan.predict;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class Tagged {
    public final int kind;
    public final Serializable payload;
    public Tagged() {
        this.kind = 0;
        this.payload = new ConcurrentHashMap();
    }

    public Tagged(String content) {
        this.kind = 1;
        this.payload = content;
    }

    @Override
    public final String toString() {
        // Kind 1 prints the text in angle brackets, so "abc" becomes <abc>; kind 0 falls back to
        // Object.toString.
        switch (this.kind) {
            case 1:
                return "<" + ((String)this.payload) + ">";
            default:
                return super.toString();
        }
    }
}
