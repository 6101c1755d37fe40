package com.fenvovan.predict;

/** Result of a WeatherApiClient request, delivered on the main thread. */
public interface AttributionListener {
    /** A 2xx answer with its body text. */
    void onSuccess(String text);

    /** A transport error or a non-2xx answer. */
    void onFailure();
}
