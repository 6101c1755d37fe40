/*
 * Click handler for the home radar entry: it logs a HOME_RADAR_CLICK event marked as an unlock,
 * then opens the radar scan screen with the stored coordinates as extras. The coordinates are
 * fixed when the listener is built, so one listener always sends the same point.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvovan.predict.ui.activity.RadarScanPageActivity;

import java.util.LinkedHashMap;

public final class RadarEntryClickListener implements View.OnClickListener {
    public final HoroscopeLayout holder;
    public final double longitude;
    public final double latitude;

    public RadarEntryClickListener(HoroscopeLayout holder, double longitude, double latitude) {
        super();
        this.holder = holder;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final void onClick(View it) {
        HoroscopeLayout holder2 = holder;
        double longitude2 = longitude;
        double latitude2 = latitude;
        // The event carries one parameter, result=unlock; LinkedHashMap keeps parameters in
        // insertion order.
        LinkedHashMap params = new LinkedHashMap();
        params.put("result", "unlock");
        Analytics.getInstance().logEventWithParams("HOME_RADAR_CLICK", 1, params, null);
        Context context = holder2.root.getContext();
        Intent intent = new Intent(context, RadarScanPageActivity.class);
        // Both coordinates travel as double extras under radar_lon and radar_lat.
        intent.putExtra("radar_lon", longitude2);
        intent.putExtra("radar_lat", latitude2);
        context = holder2.root.getContext();
        ActivityLauncher.startActivitySafely(context, intent);
    }
}
