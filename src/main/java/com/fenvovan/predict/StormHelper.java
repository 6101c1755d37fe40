/*
 * Collects storms near a location into a list that the adapter displays. Each
 * StormDistanceCallback handles one storm's point request. On a non-empty result it computes the
 * miles from this helper's latitude and longitude to the first point and adds the storm. Success
 * and failure both increment completedCount. When it reaches expectedCount, the list is sorted and
 * trimmed, or replaced by a placeholder when empty. openStormList hands the list to
 * StormInfoPageActivity.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvovan.predict.ui.activity.StormInfoPageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StormHelper {

    public double latitude;
    public double longitude;
    public boolean loading;

    public WeatherListAdapter adapter;

    /**
     * The final step runs only when completedCount equals expectedCount exactly, so every request
     * must report once through onSuccess or onFailure; onCanceled adds nothing.
     */
    public int completedCount = 0;
    public int expectedCount = 0;
    public ArrayList storms = new ArrayList();

    /**
     * Replaces the list with one StormInfo that has only its name set, from fw_str2, then
     * refreshes the adapter and hides the progress view.
     */
    public final void showEmptyState(HoroscopeLayout horoscopeLayout) {
        if (storms != null) {
            storms.clear();
        }
        if (storms != null) {
            Context context = horoscopeLayout.root.getContext();
            ArrayList stormList = new ArrayList();
            StormInfo stormInfo = new StormInfo();
            stormInfo.name = context.getString(R.string.fw_str2);
            stormList.add(stormInfo);
            storms.addAll(stormList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        horoscopeLayout.stormSection.progress.setVisibility(View.GONE);
    }

    public final void openStormList(HoroscopeLayout horoscopeLayout) {
        if (storms != null && !storms.isEmpty()) {
            Intent intent = new Intent(horoscopeLayout.root.getContext(), StormInfoPageActivity.class);
            // The ArrayList is passed as a Serializable extra, so its StormInfo items must be
            // serializable too.
            intent.putExtra("storm_list", storms);
            ActivityLauncher.startActivitySafely(horoscopeLayout.root.getContext(), intent);
        }
    }

    public final class StormDistanceCallback implements Callback {

        public StormInfo storm;
        public HoroscopeLayout binding;

        public StormDistanceCallback(HoroscopeLayout horoscopeLayout, StormInfo stormInfo) {
            storm = stormInfo;
            binding = horoscopeLayout;
        }

        @Override
        public final void onSuccess(Object value) {
            List points = (List) value;
            binding.stormSection.progress.setVisibility(View.VISIBLE);
            storm.points = points;
            if (points != null && !points.isEmpty()) {
                StormPoint firstPoint = (StormPoint) points.get(0);
                // -1.0 remains when getPosition or a coordinate getter throws, so the distance is
                // then measured to (-1, -1).
                double pointLatitude = -1.0;
                double pointLongitude = -1.0;
                try {
                    pointLongitude = firstPoint.getPosition().getLongitude();
                } catch (Exception e) {
                }
                try {
                    pointLatitude = firstPoint.getPosition().getLatitude();
                } catch (Exception e) {
                }
                // Haversine distance in miles, rounded to two decimals
                double radLatitude1 = WeatherUtils.toRadians(pointLatitude);
                double radLatitude2 = WeatherUtils.toRadians(latitude);
                double radLongitudeDelta = WeatherUtils.toRadians(pointLongitude) - WeatherUtils.toRadians(longitude);
                double latitudeTerm = Math.pow(Math.sin((radLatitude1 - radLatitude2) / 2.0), 2.0);
                double cosProduct = Math.cos(radLatitude2) * Math.cos(radLatitude1);
                // 6378.137 km is the Earth radius used and 1.609344 km make a mile. Scaling by 100
                // before Math.round, then dividing by 100, keeps two decimals, e.g. 12.3456 mi
                // becomes 12.35.
                double rounded = Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(radLongitudeDelta / 2.0), 2.0) * cosProduct + latitudeTerm)) * 2.0
                        * 6378.137 / 1.609344 * 100.0);
                storm.distance = rounded / 100.0;
                // A storm whose points came back null or empty is counted but never added.
                storms.add(storm);
            }

            checkAllDone();
        }

        @Override
        public final void onCanceled() {
        }

        @Override
        public final void onFailure() {
            checkAllDone();
        }

        public final void checkAllDone() {
            completedCount++;
            if (completedCount == expectedCount) {
                if (storms != null && !storms.isEmpty()) {
                    // Sorting uses StormInfo's natural ordering, so StormInfo has to implement
                    // Comparable.
                    Collections.sort(storms);
                    ArrayList stormList = new ArrayList();
                    for (StormInfo storm : (ArrayList<StormInfo>) StormHelper.this.storms) {
                        // The first three sorted storms are always kept, and after them only
                        // storms under 1000 km, converted from the stored miles; e.g. five storms
                        // all beyond 1000 km leave three.
                        if (WeatherUtils.miToKm(storm.distance) < 1000.0 || stormList.size() < 3) {
                            stormList.add(storm);
                        }
                    }

                    // The list is cleared and refilled in place rather than reassigned, so holders
                    // of this same list see the trimmed result.
                    if (StormHelper.this.storms != null) {
                        StormHelper.this.storms.clear();
                    }

                    if (StormHelper.this.storms != null) {
                        StormHelper.this.storms.addAll(stormList);
                    }

                    if (StormHelper.this.adapter != null) {
                        StormHelper.this.adapter.notifyDataSetChanged();
                    }

                } else {
                    // No storm produced points, so the placeholder entry is shown instead.
                    StormHelper.this.showEmptyState(binding);
                }
            }
        }
    }

}
