/*
 * Logs the start and end of the add-city loading animation on SearchCityPageActivity as analytics
 * events, each tagged with the activity's fromSource under "func", and finishes adding the city
 * when the animation ends.
 */
package com.fenvovan.predict;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class SvgaLoadingListener extends WeatherSvgaView.LoadCallback {

    public final SearchCityPageActivity activity;

    public SvgaLoadingListener(SearchCityPageActivity searchCityPageActivity) {
        this.activity = searchCityPageActivity;
    }

    public final void onBind(WeatherSvgaView weatherSvgaView) {
        // Plays the animation once, makes the view visible (0 is View.VISIBLE) and fills it with
        // the theme colour.
        weatherSvgaView.setLoops(1);
        weatherSvgaView.setVisibility(0);
        weatherSvgaView.setBackgroundColor(AppSettings.getThemeColor());
    }

    public final void onFinished(boolean z) {
        SearchCityPageActivity searchCityPageActivity = this.activity;
        Objects.requireNonNull(searchCityPageActivity);
        // Only a true result logs ADD_CITY_LOADING_END.
        if (z) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("func", searchCityPageActivity.fromSource);
            Analytics.getInstance().logEventWithParams("ADD_CITY_LOADING_END", 1, linkedHashMap, null);
        }
        // Checked whatever z is: with no ad taken for showing, the city is handed on now; a shown
        // ad hands it on when it closes.
        if (searchCityPageActivity.adHolder == null) {
            searchCityPageActivity.finishAddCity();
        }
    }

    public final void onStarted() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A null fromSource is left out of the Firebase Bundle but still reaches
        // DeviceUtils.reportEvent in the map.
        linkedHashMap.put("func", this.activity.fromSource);
        Analytics.getInstance().logEventWithParams("ADD_CITY_LOADING_START", 1, linkedHashMap, null);
    }
}
