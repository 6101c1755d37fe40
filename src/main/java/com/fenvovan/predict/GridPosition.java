/*
 * An immutable pair of list indices, set once by the constructor and not range-checked here.
 */
package com.fenvovan.predict;

/**
 * Tag of a storm overlay on the map: which storm of the list and which point of its track.
 */
public final class GridPosition {
    public final int stormIndex;
    public final int pointIndex;

    public GridPosition(int stormIndex, int pointIndex) {
        this.stormIndex = stormIndex;
        this.pointIndex = pointIndex;
    }
}
