/*
 * Decodes a city-list response into a DailyForecast and reports it to a Callback. onError takes
 * the raw response text, pulls its "data" field, decrypts it through SignatureGenerator and parses
 * the result; release skips decoding entirely.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

public final class CityListCallbackAdapter extends DownsampledBitmapDecoder {
    public final Callback callback;

    public CityListCallbackAdapter(Callback callback2) {
        callback = callback2;
    }

    @Override
    public final void onError(String str) {
        Callback callback2 = callback;
        // When the outer text yields no JsonObject, decrypt is handed an empty string rather than
        // a missing field.
        JsonObject jsonObject = (JsonObject) JsonUtils.fromJson(str, JsonObject.class);
        DailyForecast cityData = (DailyForecast)
            JsonUtils.fromJson(SignatureGenerator.getInstance().decrypt((jsonObject == null) ? "" : JsonUtils.getString(jsonObject, "data")), DailyForecast.class);
        // If no DailyForecast comes out, onFailure is called instead of onSuccess.
        if (cityData == null) {
            callback2.onFailure();
        } else {
            callback2.onSuccess(cityData);
        }
    }

    /**
     * release also ends in onFailure.
     */
    @Override
    public final void release() {
        callback.onFailure();
    }
}
