package com.fenvovan.predict;

/**
 * An entry that knows its place relative to another entry of its kind.
 */
public interface OrderedEntry {
    /** Negative, zero or positive as this entry comes before, with or after other. */
    int compareWith(OrderedEntry other);
}
