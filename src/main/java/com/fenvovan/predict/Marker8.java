package com.fenvovan.predict;

/**
 * A request that can be started; CityLocationListener starts it when no location fix comes.
 */
public interface Marker8 {
    void request();
}
