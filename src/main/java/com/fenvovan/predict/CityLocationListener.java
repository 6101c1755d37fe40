/*
 * Waits for the first location fix, then stops listening and asks the weather API for cities near
 * that point. The URL carries the language, "latitude,longitude", a timestamp and its signature,
 * and the reply goes to a ForwardingCallback around the CityListRequest's own callback. If the
 * provider is disabled, it stops and falls back to CityListRequest.request().
 */
package com.fenvovan.predict;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class CityLocationListener implements LocationListener {

    public LocationManager locationManager;

    /**
     * Must be a CityListRequest; both uses cast it, so another Marker8 type throws
     * ClassCastException.
     */
    public Marker8 callback;

    public ScheduledExecutorService executor;

    /**
     * Set after the first fix so any later fix is ignored.
     */
    public boolean locationReceived;

    public final SwitchCityTask timeoutTask = new SwitchCityTask(this, 7);
    public CityLocationListener(Context context) {
        this.locationManager = (LocationManager) context.getSystemService("location");
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    public final void onLocationChanged(Location location) {
        if (this.locationReceived) {
            return;
        }
        // Index 0 holds latitude and index 1 longitude, so d2 is latitude and geo reads
        // "52.5,13.4" for a fix at 52.5 N, 13.4 E.
        ArrayList arrayList = new ArrayList();
        arrayList.add(location.getLatitude());
        arrayList.add(location.getLongitude());
        stopLocationUpdates();
        this.locationReceived = true;
        Marker8 marker8 = this.callback;
        if (marker8 != null) {
            CityListRequest cityListRequest = (CityListRequest) marker8;
            Double d = (Double) arrayList.get(1);
            Double d2 = (Double) arrayList.get(0);
            Callback listCallback = cityListRequest.callback;
            // One timestamp feeds both ts and the signature in c, so the two match.
            long currentTimeMillis = System.currentTimeMillis();
            StringBuilder sb = new StringBuilder();
            sb.append(PredictUtils.getWeatherDomain());
            sb.append("locations_cities_geo?lan=");
            sb.append(CurrentIndexFinder.getLanguage());
            sb.append("&geo=");
            sb.append(d2);
            sb.append(",");
            sb.append(d);
            sb.append("&ts=");
            sb.append(currentTimeMillis);
            sb.append("&c=");
            sb.append(SignatureGenerator.getInstance().sign(currentTimeMillis));
            WeatherApiClient2.getInstance().request(sb.toString(), new ForwardingCallback(listCallback));
        }
    }

    /**
     * Nulls both fields once released, so a second call does nothing, and the listener cannot be
     * registered again through locationManager afterwards.
     */
    public final void stopLocationUpdates() {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            this.executor.shutdown();
            this.executor = null;
        }
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            this.locationManager = null;
        }
    }

    public final void onProviderDisabled(String str) {
        // Without a callback, a disabled provider leaves updates running.
        if (this.callback != null) {
            stopLocationUpdates();
            ((CityListRequest) this.callback).request();
        }
    }

    public final void onProviderEnabled(String str) {
    }

    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
