/*
 * Pairs an integer position with a list of AdContext items, stored as given.
 */
package com.fenvovan.predict;

import java.util.List;

public final class IndexedItems {
    public final int position;
    public final List<AdContext> items;

    public IndexedItems(int position, List<AdContext> items) {
        this.position = position;
        this.items = items;
    }
}
