/*
 * Plain data holder filled by its callers; compareTo lets Collections.sort or a sorted collection
 * order storms without a comparator.
 */
package com.fenvovan.predict;

import java.io.Serializable;
import java.util.List;

/**
 * One tropical storm near the page's place: its name, its track (point 0 is the current position)
 * and the distance from the place in miles. Sorting orders storms by distance, nearest first. It
 * travels to the storm map page in the "storm_list" extra, so it is Serializable.
 */
public final class StormInfo implements Serializable, Comparable<StormInfo> {
    public String name;
    public List<StormPoint> points;
    public double distance;

    @Override
    public int compareTo(StormInfo other) {
        // Double.compare puts NaN after every number, so a storm with an unknown distance sorts
        // last; 12.5 against 40.0 gives a negative result.
        return Double.compare(this.distance, other.distance);
    }
}
