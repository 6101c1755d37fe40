// Stand-in for Google Maps' RoundCap (Google Maps needs Play services).
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
