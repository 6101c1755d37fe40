/*
 * Holds a mutable, serializable name with start and end positions; nothing checks their order.
 */
package com.fenvovan.predict;

import java.io.Serializable;

public final class NamedPosition implements Serializable {
    public String name;
    public int start;
    public int end;

    public NamedPosition(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
