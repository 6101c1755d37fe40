/*
 * Immutable pair of latitude and longitude values in double precision.
 */
package com.fenvovan.predict;

public final class LatLng2 {
    public final double latitude;
    public final double longitude;

    public LatLng2(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }
}
