package com.fenvovan.predict;

/**
 * Marker interface implemented by WeatherDetailFragment; it declares no methods.
 */
public interface LocationListener2 {
}
