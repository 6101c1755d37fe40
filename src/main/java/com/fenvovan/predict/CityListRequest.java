/*
 * Starts the city-list request, signing one timestamp and passing the reply to a
 * ForwardingCallback that wraps the callback.
 */
package com.fenvovan.predict;

public final class CityListRequest implements Marker8 {
    public final Callback callback;

    @Override
    public final void request() {
        Callback cityParams = callback;
        // One timestamp feeds both the ts parameter and the signature, so they always match:
        // ts=1000 gives "&ts=1000&c=" plus sign(1000).
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(PredictUtils.getWeatherDomain());
        sb.append("locations_cities_ip?lan=");
        sb.append(CurrentIndexFinder.getLanguage());
        sb.append("&ts=");
        sb.append(currentTimeMillis);
        sb.append("&c=");
        sb.append(SignatureGenerator.getInstance().sign(currentTimeMillis));
        WeatherApiClient2.getInstance().request(sb.toString(), new ForwardingCallback(cityParams));
    }

    public CityListRequest(Callback callback2) {
        callback = callback2;
    }
}
