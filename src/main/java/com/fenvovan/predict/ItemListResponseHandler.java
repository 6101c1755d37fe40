/*
 * Parses a response body whose data string is decrypted by SignatureGenerator and read as a
 * WeatherSearchItem list, then reports the result to the callback.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

import java.util.List;

public final class ItemListResponseHandler extends DownsampledBitmapDecoder {
    public final Callback callback;

    public ItemListResponseHandler(Callback cg) {
        super();
        this.callback = cg;
    }

    @Override
    public final void onError(String str) {
        Callback cb = this.callback;
        JsonObject from = (JsonObject) JsonUtils.fromJson(str, JsonObject.class);
        List itemList = JsonUtils.parseList(SignatureGenerator.getInstance().decrypt(from == null ? "" : JsonUtils.getString(from, "data")), WeatherSearchItem.class);
        // An empty or unparsable list is reported through onFailure, the same call release makes.
        if (itemList == null || itemList.isEmpty()) {
            cb.onFailure();
        } else {
            cb.onSuccess(itemList);
        }
    }

    @Override
    public final void release() {
        // Failure is reported with no details, the same as for an empty list.
        this.callback.onFailure();
    }
}
