/*
 * Turns a horoscope response body into the presenter's HoroscopeItem list, reading it from the
 * JSON data array. On success it caches the list and a date string in preferences, records the
 * load time and calls showContent; release hides the section.
 */
package com.fenvovan.predict;

import android.os.SystemClock;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class HoroscopeResponseHandler extends DownsampledBitmapDecoder {
    public final boolean saveToCache;
    public final HoroscopePresenter presenter;


    public HoroscopeResponseHandler(HoroscopePresenter horoscopePresenter) {
        super();
        this.presenter = horoscopePresenter;
        // Fixed to true here, so each successful parse is cached.
        this.saveToCache = true;
    }

    @Override
    public final void onError(String str) {
        HoroscopePresenter presenter = this.presenter;
        boolean shouldSave = this.saveToCache;
        // Unparsable JSON or a missing or non-array data field all lead to a null array and so to
        // the hidden section.
        JsonObject from = (JsonObject) JsonUtils.fromJson(str, JsonObject.class);
        JsonArray dataArray;
        if (from != null) {
            try {
                dataArray = from.get("data").getAsJsonArray();
            } catch (Exception e) {
                dataArray = null;
            }
        } else {
            dataArray = null;
        }
        presenter.horoscopes = (ArrayList) JsonUtils.fromJsonArray(dataArray, HoroscopeItem.class);
        if (presenter.horoscopes == null || presenter.horoscopes.isEmpty()) {
            HoroscopePresenter.hideLoadingView(presenter.binding);
            return;
        }
        if (shouldSave) {
            PreferenceStore2.putString("CURRENT_HOROSCOPE", JsonUtils.toJson(presenter.horoscopes));
            // Stores the date next to the cached list.
            PreferenceStore2.putString("CURRENT_HOROSCOPE_DATE", WeatherUtils2.formatDateOffset(WeatherUtils2.getCalendarField(5)));
        }
        presenter.loadedAtMillis = SystemClock.elapsedRealtime();
        presenter.showContent();
    }

    @Override
    public final void release() {
        HoroscopePresenter.hideLoadingView(this.presenter.binding);
    }
}
