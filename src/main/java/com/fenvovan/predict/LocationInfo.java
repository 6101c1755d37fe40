/*
 * Mutable holder for a place's score, label, items and count, with distance and threshold defaults
 * of 1000 and a creation timestamp.
 */
package com.fenvovan.predict;

import java.util.List;

public final class LocationInfo {
    public double score;
    public String label;
    public List<CurrentConditions> items;
    public int count;
    public double maxDistanceA = 1000;
    public double maxDistanceB = 1000;
    public double threshold = 1000;
    public String sentinelText = "NaN";
    public long timestamp = System.currentTimeMillis();
}
