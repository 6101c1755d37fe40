/*
 * Carries one city-list change. The constructors set only action and, optionally, place; the
 * sender fills in whichever index fields the action uses.
 */
package com.fenvovan.predict;

/**
 * City-list event posted on the event bus. action: 1 add place, 2 delete place, 3 move from
 * fromIndex to toIndex, 4 make the city at index the main city, 5 switch to the city at index.
 */
public final class RefreshTask {
    public final int action;
    /**
     * Set only by the second constructor; otherwise null.
     */
    public WeatherInfo place;
    /**
     * Fields not set stay 0, so a receiver must use action to know which fields carry meaning.
     */
    public int index;
    public int fromIndex;
    public int toIndex;

    public RefreshTask(int action) {
        this.action = action;
    }

    public RefreshTask(WeatherInfo place, int action) {
        this.place = place;
        this.action = action;
    }
}
