/*
 * Takes a raw response body, reads its "data" string, decrypts it and parses the result as
 * ItemData. Exactly one of the callback's two methods is called.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

/** Parses a located-city answer and delivers it to a Callback. */
public final class MessageRouter {
    /**
     * Decrypts the "data" of body into one ItemData and passes it to onSuccess; a missing or
     * unparsable city goes to onFailure.
     */
    public static void deliverError(String body, Callback callback) {
        JsonObject jsonObject = JsonUtils.fromJson(body, JsonObject.class);
        // An unparsable body or an absent "data" member passes "" to decrypt instead of null.
        String decrypt = SignatureGenerator.getInstance().decrypt(jsonObject == null ? "" : JsonUtils.getString(jsonObject, "data"));
        ItemData city = JsonUtils.fromJson(decrypt, ItemData.class);
        // Any failure along the way shows up as a null city, because the JsonUtils parse methods
        // return null instead of throwing.
        if (city == null) {
            callback.onFailure();
        } else {
            callback.onSuccess(city);
        }
    }
}
