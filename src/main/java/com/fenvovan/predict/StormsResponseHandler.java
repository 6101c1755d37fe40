/*
 * Turns an encrypted response body into a StormRecord list. onError parses the JSON, takes its
 * "data" string, decrypts it with the SignatureGenerator singleton and parses the result, while
 * release reports failure without data.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

import java.util.List;

/** Decrypts the "data" of a tropical_storms_current answer and passes the storm list on. */
public final class StormsResponseHandler extends DownsampledBitmapDecoder {
    public final Callback callback;

    public StormsResponseHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(String str) {
        JsonObject jsonObject = JsonUtils.fromJson(str, JsonObject.class);
        // When the body does not parse as JSON, an empty string is passed to decrypt instead of
        // dereferencing null.
        String decrypt = SignatureGenerator.getInstance().decrypt(jsonObject == null ? "" : JsonUtils.getString(jsonObject, "data"));
        List<StormRecord> records = JsonUtils.parseList(decrypt, StormRecord.class);
        // An empty or unparsable list is reported through onFailure, as release does.
        if (records == null || records.isEmpty()) {
            this.callback.onFailure();
        } else {
            this.callback.onSuccess(records);
        }
    }

    @Override
    public final void release() {
        this.callback.onFailure();
    }
}
