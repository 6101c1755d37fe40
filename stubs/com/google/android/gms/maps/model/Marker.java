// Stand-in for Google Maps' Marker (Google Maps needs Play services): keeps what it was added with,
// its tag and rotation, and whether its info window was opened.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final float zIndex;
    private final boolean flat;
    private float rotation;
    private Object tag;
    private boolean infoWindowShown;

    /**
     * Anchors and title are dropped, and the final fields can't change; the real Marker has
     * setters for them.
     */
    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        zIndex = options.zIndex;
        flat = options.flat;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
