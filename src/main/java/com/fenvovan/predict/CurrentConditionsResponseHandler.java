/*
 * Turns a server reply into one WeatherObservation. The reply's "data" string is decrypted, parsed
 * as JSON, narrowed to a single object and mapped with Gson. The callback then gets onSuccess with
 * the observation, or onFailure.
 */
package com.fenvovan.predict;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Decrypts the "data" of a current_conditions answer and passes the observation on. The payload
 * may be one object or an array whose first element is used.
 */
public final class CurrentConditionsResponseHandler extends DownsampledBitmapDecoder {
    public final Callback callback;

    public CurrentConditionsResponseHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(String str) {
        JsonObject jsonObject = JsonUtils.fromJson(str, JsonObject.class);
        String decrypt = SignatureGenerator.getInstance().decrypt(jsonObject == null ? "" : JsonUtils.getString(jsonObject, "data"));
        JsonElement element = JsonUtils.fromJson(decrypt, JsonElement.class);
        // An empty array leaves no element, and so it ends in onFailure.
        if (element != null && element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            element = array.size() > 0 ? array.get(0) : null;
        }
        WeatherObservation observation = null;
        if (element != null && element.isJsonObject()) {
            // Gson can throw when a field's JSON type does not fit WeatherObservation; that is
            // treated the same as having no observation.
            try {
                observation = JsonUtils.gson.fromJson(element, WeatherObservation.class);
            } catch (Exception e) {
                observation = null;
            }
        }
        // No observation is reported through onFailure, as release does.
        if (observation == null) {
            this.callback.onFailure();
        } else {
            this.callback.onSuccess(observation);
        }
    }

    @Override
    public final void release() {
        // release never carries an observation, so the callback only gets onFailure.
        this.callback.onFailure();
    }
}
