// Stand-in for Google Maps' PolylineOptions (Google Maps needs Play services). The callers add an
// empty polyline and set everything on the Polyline afterwards.
package com.google.android.gms.maps.model;

public final class PolylineOptions {
}
