/*
 * Adapts decoder callbacks to a Callback: onError parses its string as JSON, decrypts the data
 * field and hands the resulting StormPoint list to onSuccess, while release reports onFailure.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

public final class WeatherResponseCallback extends DownsampledBitmapDecoder {
    public final Callback callback;
    public WeatherResponseCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(String s) {
        JsonObject object = (JsonObject)JsonUtils.fromJson(s, JsonObject.class);
        // If parsing yields null, an empty string is decrypted instead.
        String s1 = object == null ? "" : JsonUtils.getString(object, "data");
        this.callback.onSuccess(JsonUtils.parseList(SignatureGenerator.getInstance().decrypt(s1), StormPoint.class));
    }

    @Override
    public final void release() {
        this.callback.onFailure();
    }
}
