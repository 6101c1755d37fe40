/*
 * Immutable chart point whose compareTo ignores label: 18 sorts before 25, and two points at 21
 * compare equal even when their labels differ.
 */
package com.fenvovan.predict;

/**
 * One dot of the 10-day chart: the temperature text drawn next to it (number and unit) and the
 * whole-degree value that places it. Points order by that value.
 */
public final class TemperaturePoint implements Comparable<TemperaturePoint> {
    public final String label;
    public final int temperature;

    public TemperaturePoint(String label, int temperature) {
        this.label = label;
        this.temperature = temperature;
    }

    @Override
    public final int compareTo(TemperaturePoint other) {
        return Integer.compare(this.temperature, other.temperature);
    }
}
