package com.fenvovan.predict;

/**
 * The receiver of the drawer rows' clicks (WeatherCardAdapter.listener): the main page, which
 * ActionClickListener3 kind 2 casts it back to. Declares no members.
 */
public interface Marker3 {
}
