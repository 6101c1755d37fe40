/*
 * Mutable wrapper around one WeatherInfo reference that can be replaced later.
 */
package com.fenvovan.predict;

public final class DataHolder {
    public WeatherInfo source;

    public DataHolder(WeatherInfo weatherInfo) {
        this.source = weatherInfo;
    }
}
