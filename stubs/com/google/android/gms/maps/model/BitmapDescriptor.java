// Stand-in for Google Maps' BitmapDescriptor (Google Maps needs Play services): the drawable
// resource a marker's icon comes from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Exists only in this stub; the real descriptor exposes no resource id.
     */
    public int getResourceId() {
        return resourceId;
    }
}
