// Stand-in for Google Maps' GoogleMap (Google Maps needs Play services). It draws nothing: it
// records the markers, circles and polylines added, the listeners set, the zoom limits and the
// camera target, so that code and tests can read them back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private float minZoomLevel = 2.0f;
    private float maxZoomLevel = 21.0f;
    private LatLng cameraTarget;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCircleClickListener onCircleClickListener;
    private OnMapClickListener onMapClickListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoomLevel = minZoomPreference;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoomLevel = maxZoomPreference;
    }

    /**
     * Returns the stored preference; the real map reports the device and map-type limit instead.
     */
    public float getMinZoomLevel() {
        return minZoomLevel;
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * The list, camera-target and listener getters have no counterpart in the real GoogleMap.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(circles);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    /**
     * Only the target is kept: zoom limits are not applied, unlike the real map.
     */
    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /**
     * Stored only; the real map calls these listeners when the user taps.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        onCircleClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public OnCircleClickListener getOnCircleClickListener() {
        return onCircleClickListener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
