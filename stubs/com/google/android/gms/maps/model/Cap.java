// Stand-in for Google Maps' Cap (Google Maps needs Play services): how a polyline's end is drawn.
package com.google.android.gms.maps.model;

public class Cap {
}
