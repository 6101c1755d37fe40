/*
 * A record that sorts by rank. Until they are set, label, score and rank hold the placeholders
 * "NaN", -1.0 and -1.
 */
package com.fenvovan.predict;

public final class SortableEntry implements Comparable {
    public String label = "NaN";
    public String name;
    public double score = -1.0;
    public long timestamp;
    public int rank = -1;
    public int type;

    public SortableEntry() {
    }

    public SortableEntry(long timestamp, String name, int type) {
        this.name = name;
        this.timestamp = timestamp;
        this.type = type;
    }

    /**
     * Sorts in ascending rank: rank 2 against rank 5 gives -3, so 2 sorts first. Passing anything
     * but a SortableEntry makes the cast throw ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        SortableEntry entry = (SortableEntry) other;
        return this.rank - entry.rank;
    }
}
