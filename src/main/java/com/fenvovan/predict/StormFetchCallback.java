package com.fenvovan.predict;

import com.google.gson.JsonObject;

import java.util.List;

public final class StormFetchCallback extends DownsampledBitmapDecoder {
    public final Callback callback;


    public StormFetchCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public final void onError(String str) {
        Callback callback = this.callback;
        JsonObject jsonObject = (JsonObject) JsonUtils.fromJson(str, JsonObject.class);
        // Missing or unparsable JSON passes an empty string to decrypt.
        String data = jsonObject == null ? "" : JsonUtils.getString(jsonObject, "data");
        String decrypt = SignatureGenerator.getInstance().decrypt(data);
        List items = JsonUtils.parseList(decrypt, ItemData.class);
        List list = items;
        // A null or empty list is reported through onFailure, which counting callers treat as a
        // finished request.
        if (items == null || list.isEmpty()) {
            callback.onFailure();
        } else {
            callback.onSuccess(items);
        }
    }

    @Override
    public final void release() {
        // Release also reports through onFailure, so a caller waiting on a count still completes.
        callback.onFailure();
    }

}
