// Stand-in for Google Maps' Polyline (Google Maps needs Play services): keeps its points, caps,
// width and colour.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private List<LatLng> points = new ArrayList<>();
    /**
     * Both caps are null until set; the real Polyline starts with a butt cap at each end.
     */
    private Cap startCap;
    private Cap endCap;
    private float width = 10.0f;
    private int color = 0xff000000;

    public Polyline(PolylineOptions options) {
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setStartCap(Cap startCap) {
        this.startCap = startCap;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public void setEndCap(Cap endCap) {
        this.endCap = endCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
