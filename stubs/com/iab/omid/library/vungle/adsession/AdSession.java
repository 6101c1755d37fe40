// Stand-in for the IAB Open Measurement ad session bundled with Vungle (a type only).
package com.iab.omid.library.vungle.adsession;

/**
 * Empty here, while OMID's AdSession offers start() and finish().
 */
public final class AdSession {
}
