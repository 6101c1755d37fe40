/*
 * Takes the raw answer in onError, reads its "data" array into HoroscopeItem objects and hands
 * them to the page; release is the path for a failed request.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Shows the horoscopes of a fortune answer ({"data":[…]}, not encrypted) on the horoscope page.
 * An empty answer or a failure only hides the progress bar.
 */
public final class HoroscopeCallback extends DownsampledBitmapDecoder {
    public final HoroscopeMsgPageActivity activity;

    public HoroscopeCallback(HoroscopeMsgPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String str) {
        // If fromJson gives null, or "data" is missing or not an array, horoscopes stays null.
        JsonObject jsonObject = JsonUtils.fromJson(str, JsonObject.class);
        JsonElement data = jsonObject == null ? null : jsonObject.get("data");
        List<HoroscopeItem> horoscopes = data != null && data.isJsonArray()
                ? JsonUtils.fromJsonArray(data.getAsJsonArray(), HoroscopeItem.class)
                : null;
        // The page reads horoscopeList when it refreshes, so the list is set before it is shown.
        if (horoscopes != null && !horoscopes.isEmpty()) {
            this.activity.horoscopeList = horoscopes;
        }
        // Called in every case, so the page always leaves its loading state; an empty list leaves
        // the earlier horoscopeList in place.
        this.activity.showHoroscopes(horoscopes);
    }

    @Override
    public final void release() {
        // A failed request passes null, just as an answer that cannot be read does.
        this.activity.showHoroscopes(null);
    }
}
