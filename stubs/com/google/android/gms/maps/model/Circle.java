// Stand-in for Google Maps' Circle (Google Maps needs Play services): keeps what it was added with,
// and its tag, radius and z-index as changed later.
package com.google.android.gms.maps.model;

public final class Circle {
    /**
     * Fixed at creation here, like the other final fields; the real Circle has setters for them.
     */
    private final LatLng center;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;
    private final boolean clickable;
    private double radius;
    private float zIndex;
    private Object tag;

    public Circle(CircleOptions options) {
        center = options.center;
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
        clickable = options.clickable;
        radius = options.radius;
        zIndex = options.zIndex;
    }

    public LatLng getCenter() {
        return center;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
