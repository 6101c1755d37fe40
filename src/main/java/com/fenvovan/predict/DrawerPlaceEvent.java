package com.fenvovan.predict;

/**
 * Event bus event: a place was picked in the menu drawer.
 */
public final class DrawerPlaceEvent {
}
