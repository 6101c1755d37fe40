/*
 * Displays the storms passed in the launching intent on a Google Map, and a detail panel for any
 * tapped track point. setupListeners builds the six legend rows and reads "storm_list". It also
 * starts an ad load unless the app is ad free, or the storm guide and purchase flags are both on.
 * onMapReady either locks the map behind the marquee panel or draws overlays tagged with
 * GridPosition objects: per storm a polyline, and for the first point a marker, a range circle and
 * a direction marker, and for each later point a tappable circle. Taps go through onMarkerClick
 * and onCircleClick to showStormDetail, which writes into legendItems and refreshes the list. A
 * PurchaseEvent from EventBus calls enableMap to unlock the map.
 */
package com.fenvovan.predict.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ActivityHostView;
import com.fenvovan.predict.AdError3;
import com.fenvovan.predict.AdResult;
import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.AnimatorUpdateHandler;
import com.fenvovan.predict.AppUtils;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.CurrentIndexFinder;
import com.fenvovan.predict.DispatchTask;
import org.greenrobot.eventbus.EventBus;
import com.fenvovan.predict.FeatureFlags;
import com.fenvovan.predict.GridPosition;
import com.fenvovan.predict.LegendAdapter;
import com.fenvovan.predict.LegendItem;
import com.fenvovan.predict.MarkerIconCallback;
import com.fenvovan.predict.MarqueeButtonsBinding;
import com.fenvovan.predict.PreferenceStore2;
import com.fenvovan.predict.PressureCallback;
import com.fenvovan.predict.PurchaseEvent;
import com.fenvovan.predict.AppSettings;
import com.fenvovan.predict.StormDetailBinding;
import com.fenvovan.predict.StormInfo;
import com.fenvovan.predict.StormInfoBinding;
import com.fenvovan.predict.StormInfoCallback;
import com.fenvovan.predict.StormInfoCallback2;
import com.fenvovan.predict.StormInfoCallback3;
import com.fenvovan.predict.StormPoint;
import org.greenrobot.eventbus.Subscribe;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherSvgaBinding;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.WindLoadingCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class StormInfoPageActivity extends BaseBindingActivity implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnCircleClickListener, GoogleMap.OnMapClickListener {

    /**
     * Passed to AnimatorUpdateHandler in map() as its second argument; nothing else here reads it.
     */
    public static final int initialIndex = 0;

    // Collections
    public List<StormInfo> stormList;
    /**
     * Raw list filled in onMapReady with the Marker added for each storm's first positioned point;
     * nothing here reads it back.
     */
    public ArrayList markers;
    /**
     * Holds only the clickable circles drawn for non-first points; onCircleClick walks it to
     * resize and restack them, and the first-point range circles are not added here.
     */
    public ArrayList circles;
    /**
     * Six LegendItem rows created in setupListeners and shared with legendAdapter; showStormDetail
     * writes row 0 wind speed, 1 pressure, 2 wind info, 3 location and 5 the path summary through
     * setLegendValue.
     */
    public ArrayList legendItems;

    // Map and UI components
    public SupportMapFragment mapFragment;
    /**
     * Set in onMapReady and null until the first callback, which is why enableMap checks it.
     */
    public GoogleMap googleMap;

    // Animators and adapters
    public ValueAnimator loadingAnimator;
    /**
     * Created on the first showStormDetail call and reused on later taps.
     */
    public LegendAdapter legendAdapter;

    // Ad state
    public boolean windAdShown = false;
    /**
     * Keeps an ActivityHostView ad result even when it was not attached at load time, so onCleanup
     * can destroy it.
     */
    public ActivityHostView interstitialAd;
    /**
     * Cleared at the start of loadWindAd; while true, a freshly loaded ad is stored but not
     * attached.
     */
    public boolean paused;

    // Helper method for click handling
    public void showStormDetail(GridPosition pos) {
        // The storm is picked by stormIndex and the point by pointIndex, both read from the
        // GridPosition tagged on the tapped overlay. An index past the list end
        // throws before the null check is reached.
        StormInfo stormInfo = stormList.get(pos.stormIndex);
        // A null entry or an empty point list leaves the panel as it was, still showing the
        // previously tapped point.
        if (stormInfo == null) {
            return;
        }
        List<StormPoint> stormPoints = stormInfo.points;
        if (stormPoints == null || stormPoints.isEmpty()) {
            return;
        }

        // pointIndex is the same loop counter used when drawing, so it indexes the raw point list,
        // counting points that were skipped for lacking a position.
        StormPoint point = stormPoints.get(pos.pointIndex);
        String pointName = point.getName();
        ((StormInfoBinding) binding).stormDetail.titleText.setText(pointName);
        long timestamp = point.getTimestamp();
        //read time unit
        int unit = PreferenceStore2.getInt("TIME_UNIT", 1);

        // TIME_UNIT defaults to 1 (24-hour clock) when never stored; any value other than 0 or 1
        // leaves the time text from the previously shown point.
        if (unit == 0) {
            // Format the timestamp as a 12-hour clock time
            String timeText = DateUtils.formatDateTime(WeatherFineApplication.context, WeatherUtils2.toMillis(timestamp),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR);
            ((StormInfoBinding) binding).stormDetail.timeText.setText(timeText);
        } else if (unit == 1) {
            // Format the timestamp as a 24-hour clock time
            String timeText = DateUtils.formatDateTime(WeatherFineApplication.context, WeatherUtils2.toMillis(timestamp),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            ((StormInfoBinding) binding).stormDetail.timeText.setText(timeText);
        }

        //set pressure
        try {
            // A null anywhere along the pressure, forecast and value chain throws into the catch,
            // so row 1 shows "NaN" instead of crashing; on success the value goes to
            // displayPressure with a callback bound to this activity, not written here.
            double pressure = point.getPressure().getForecast().getValue();
            WeatherUtils.displayPressure(pressure, new StormInfoCallback3(this));
        } catch (Exception e) {
            setLegendValue(1, "NaN");
        }

        //set wind speed
        try {
            // Same pattern for wind speed, with the fallback written to row 0.
            double speed = point.getWindSpeed().getForecast().getValue();
            WeatherUtils.displayWindSpeed(speed, new StormInfoCallback2(this));
        } catch (Exception e) {
            setLegendValue(0, "NaN");
        }

        //set wind info
        try {
            // The wind info reading reuses displayWindSpeed with a different callback; a failure
            // marks row 2.
            double info = point.getWindInfo().getForecast().getValue();
            WeatherUtils.displayWindSpeed(info, new PressureCallback(this));
        } catch (Exception e) {
            setLegendValue(2, "NaN");
        }
        //set location
        double latitude, longitude;
        StormPoint.ForecastPosition location = point.getPosition();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Row 3 gets the raw coordinates, so latitude 21.5 and longitude 130.25 become
        // "(21.5,130.25)".
        setLegendValue(3, "(" + latitude + "," + longitude + ")");
        //set path
        try {
            StormPoint.PressureInfo pressure1 = point.getPressureInfo();

            // The summary direction and its level, joined by a space, form the row 5 text; the
            // detail value is handed to displayWindSpeed with StormInfoCallback.
            String summary = pressure1.getSummary().getDirection();

            double detail = pressure1.getDetail().getForecast().getValue();
            WeatherUtils.displayWindSpeed(detail, new StormInfoCallback(this));
            setLegendValue(5, summary + " " + pressure1.getSummary().getLevel());
        } catch (Exception e) {
            setLegendValue(4, "NaN");
        }
        // Items are changed in place by setLegendValue, so after the first call a full-range
        // notifyItemRangeChanged is what makes the RecyclerView rebind every row with the new
        // values.
        if (legendAdapter == null) {
            legendAdapter = new LegendAdapter(legendItems);
            CurrentIndexFinder.attach(((StormInfoBinding) binding).stormDetail.recyclerView);
            ((StormInfoBinding) binding).stormDetail.recyclerView.setAdapter(legendAdapter);
        } else {
            legendAdapter.notifyItemRangeChanged(0, legendAdapter.getItemCount());
        }
        // The entry animation runs only on the hidden-to-visible change; tapping another point
        // while the panel is open just updates its contents, and onMapClick performs the reverse.
        if (((StormInfoBinding) binding).stormDetail.root.getVisibility() == View.GONE) {
            ((StormInfoBinding) binding).stormDetail.root.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, 2130772021);
            ((StormInfoBinding) binding).stormDetail.root.startAnimation(animation);
        }
    }

    /**
     * getMapAsync delivers onMapReady again, which re-runs the lock check and, if it passes, sets
     * up the map and draws the overlays; gestures are re-enabled here on the map from the earlier
     * callback.
     */
    public void enableMap() {
        // Request the map again
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        if (googleMap != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(true);
        }
        ((StormInfoBinding) binding).marquee.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Delivered by EventBus only while this activity is registered, between onCreate and
     * onCleanup.
     */
    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {
        enableMap();
    }

    /**
     * Inflates the page layout and builds the binding by hand; each lookup sets missingId or
     * missingDetailId first, so the thrown NullPointerException names the first required view that
     * is absent.
     */
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(2131558446, null, false);
        int missingId = 2131362337;
        // Presence-only check: this view must exist but is not passed to StormInfoBinding.
        if (ViewBindings.findChildViewById(root, 2131362337) != null) {
            missingId = 2131362354;
            WeatherSvgaView svgaView = ViewBindings.findChildViewById(root, 2131362354);
            if (svgaView != null) {
                // The same SVGA view is passed twice, as the binding root and as its animated
                // child.
                WeatherSvgaBinding svgaBinding = new WeatherSvgaBinding(svgaView, svgaView);
                missingId = 2131362363;
                View marqueeView = ViewBindings.findChildViewById(root, 2131362363);
                if (marqueeView != null) {
                    MarqueeButtonsBinding marqueeBinding = MarqueeButtonsBinding.bind(marqueeView);
                    missingId = 2131362367;
                    View detailView = ViewBindings.findChildViewById(root, 2131362367);
                    if (detailView != null) {
                        // Views of the storm detail panel
                        int missingDetailId = 2131362128;
                        // From here, lookups search inside the detail panel and failures are
                        // reported through missingDetailId.
                        View dividerView = ViewBindings.findChildViewById(detailView, 2131362128);
                        if (dividerView != null) {
                            missingDetailId = 2131362329;
                            if (ViewBindings.findChildViewById(detailView, 2131362329) != null) {
                                missingDetailId = 2131362889;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(detailView, 2131362889);
                                if (recyclerView != null) {
                                    missingDetailId = 2131362892;
                                    TextView primaryText = ViewBindings.findChildViewById(detailView, 2131362892);
                                    if (primaryText != null) {
                                        missingDetailId = 2131362893;
                                        TextView secondaryText = ViewBindings.findChildViewById(detailView, 2131362893);
                                        if (secondaryText != null) {
                                            missingDetailId = R.id.title;
                                            // Another presence-only check, this time against the
                                            // library R.id.title constant.
                                            if (ViewBindings.findChildViewById(detailView, R.id.title) != null) {
                                                StormDetailBinding detailBinding = new StormDetailBinding(
                                                        (ConstraintLayout) detailView, dividerView, recyclerView,
                                                        primaryText, secondaryText);
                                                // The title bar is looked up last, and its failure
                                                // message is built with its own ID because the
                                                // missing-ID variables no longer track it.
                                                View titleBarView = ViewBindings.findChildViewById(root, 2131363306);
                                                if (titleBarView != null) {
                                                    TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                                                    return new StormInfoBinding((ConstraintLayout) root, svgaBinding,
                                                            marqueeBinding, detailBinding, titleBarBinding);
                                                }
                                                String resourceName = root.getResources().getResourceName(2131363306);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any view inside the detail panel is missing.
                        String resourceName = detailView.getResources().getResourceName(missingDetailId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached when any top-level view before the detail panel is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void loadWindAd() {
        // The ad this load brings may show; the loading view's end (WindLoadingCallback) pauses
        // again, so an ad arriving after it is not shown by itself.
        paused = false;
        // Set the visibility of the secondary content to visible
        ((StormInfoBinding) binding).svga.secondarySvga.setVisibility(View.VISIBLE);
        ((StormInfoBinding) binding).svga.secondarySvga.start(); // Start the animation or content

        // Load an advertisement with the provided configuration
        String timingConfig = "BIGWIND";
        // Passed with "BIGWIND" to WeatherUtils2.loadText, together with an anonymous
        // StormInfoListener whose overrides react to each ad stage.
        int adCategory = 1;
        WeatherUtils2.loadText(this, timingConfig, adCategory, new StormInfoListener(this) {

            // Besides logging, this stores the accumulated app use time under
            // STORM_GUIDE_AD_CLICK_TIME, which onMapReady reads to decide whether the map stays
            // unlocked.
            @Override
            public void onDestroy() {
                // Log an event for when the wind result is shown
                String eventName = "WIND_RESULT_SHOW";
                Analytics.getInstance().logEventWithParams(eventName, 1, null, null);

                // Record the current time for when the advertisement interaction occurs
                String preferenceKey = "STORM_GUIDE_AD_CLICK_TIME";
                PreferenceStore2.putLong(preferenceKey, AppUtils.accumulateAppUseTime());
            }

            // Setting windAdShown stops the layout listener from initViews from logging
            // WIND_RESULT_SHOW.
            @Override
            public void addCallback(AdResult adResult) {
                // Set the flag indicating that the wind advertisement is displayed
                windAdShown = true;

                // Log an event indicating that the wind advertisement is starting to show
                String eventName = "WIND_AD_S";
                Analytics.getInstance().logEventWithParams(eventName, 1, null, null);

                // Run the follow-up task on the main thread after a delay
                int delayMillis = 500;
                // Inside the anonymous class, plain this is the listener, so DispatchTask with
                // code 14 receives the listener rather than the activity.
                AppUtils.postDelayedOnMain(new DispatchTask(this, 14), delayMillis);
            }

            // On an ad error only the loading SVGA is released; no retry is made here.
            @Override
            public void onConfigChanged(AdError3 adError) {
                // Release the secondary animation
                ((StormInfoBinding) binding).svga.secondarySvga.release();
            }

            // Results of any other type are only logged and dropped.
            @Override
            public void request(AdResult adResult) {
                // Log the WIND_AD_F event
                String eventName = "WIND_AD_F";
                Analytics.getInstance().logEventWithParams(eventName, 1, null, null);

                // Check if the adResult is an instance of ActivityHostView
                if (adResult instanceof ActivityHostView) {
                    // Cast the adResult to ActivityHostView
                    interstitialAd = (ActivityHostView) adResult;

                    // Show the ad if the conditions are met
                    if (!isFinishing() && !paused) {
                        // The qualified this is required because plain this here refers to the
                        // listener.
                        interstitialAd.attach(StormInfoPageActivity.this);
                    }
                }
            }

            @Override
            public void removeCallback(AdResult adResult) {
                // No action needed when removing a callback
            }

            @Override
            public void reset() {
                // Log the WIND_AD_R event
                String eventName = "WIND_AD_R";
                Analytics.getInstance().logEventWithParams(eventName, 1, null, null);
            }
        });
    }

    /**
     * legendItems must exist before any showStormDetail call, and initViews uses mapFragment
     * without a null check, so it relies on this method having run first.
     */
    @Override
    public void setupListeners() {
        ((StormInfoBinding) binding).svga.secondarySvga.load("other/loading.svga", new WindLoadingCallback(this));
        // && binds tighter than ||, so the ad is skipped when the app is ad free, or when storm
        // guide and purchase status are both on; for example, not ad free with storm guide on and
        // purchase off still loads the ad.
        if (WeatherFineApplication.isAdFree() || FeatureFlags.isStormGuide() && FeatureFlags.isPurchaseStatus()) {
            ((StormInfoBinding) binding).svga.secondarySvga.release();
        } else {
            loadWindAd();
        }
        markers = new ArrayList<>();
        circles = new ArrayList<>();
        //init legend

        legendItems = new ArrayList<>();
        // Fixed order matters: setLegendValue addresses rows 0 to 5 by position, so reordering or
        // removing a row changes which value lands where.
        legendItems.add(new LegendItem(2131231191));
        legendItems.add(new LegendItem(2131231150));
        legendItems.add(new LegendItem(2131231160));
        legendItems.add(new LegendItem(2131231173));
        legendItems.add(new LegendItem(2131231161));
        legendItems.add(new LegendItem(2131231190));

        // Null if the layout holds no fragment with this ID, in which case initViews would throw.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(2131362226);
        // If the extra is absent, stormList stays null and onMapReady draws nothing.
        Intent i = getIntent();
        if (i != null) {
            //noinspection unchecked
            stormList = (List<StormInfo>) i.getSerializableExtra("storm_list");
        }
        ((StormInfoBinding) binding).titleBar.titleText.setText(2131951943);
    }

    /**
     * Starts the map request that leads to onMapReady, and wires the marquee buttons (codes 12 and
     * 13), the back button (code 10) and a layout listener.
     */
    @Override
    public void initViews() {
        mapFragment.getMapAsync(this);
        ((StormInfoBinding) binding).marquee.secondButton.setOnClickListener(new ClickActionListener(this, 12));
        ((StormInfoBinding) binding).marquee.firstButton.setOnClickListener(new ActionClickListener5(this, 13));
        ((StormInfoBinding) binding).svga.secondarySvga.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // 8 equals View.GONE; the listener runs on every layout pass until the loading SVGA is
            // gone, then logs at most once and removes itself.
            @Override
            public void onGlobalLayout() {
                // Check if the secondary SVGA view is not visible
                if (8 == ((StormInfoBinding) binding).svga.secondarySvga.getVisibility()) {
                    // Log the result-shown event unless the wind advertisement was shown
                    if (!windAdShown) {
                        String eventName = "WIND_RESULT_SHOW";
                        Analytics.getInstance().logEventWithParams(eventName, 1, null, null);
                    }

                    // Remove the observer to stop listening for further global layout changes
                    ((StormInfoBinding) binding).svga.secondarySvga.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        ((StormInfoBinding) binding).titleBar.backButton.setOnClickListener(new ClickHandler2(this, 10));
    }

    /**
     * Changes the shared LegendItem in place, and callers refresh the adapter afterwards; before
     * setupListeners the null check makes this a no-op, and an index of 6 or more throws because
     * only six rows exist.
     */
    public void setLegendValue(int index, String value) {
        // Update legend item value if the list is not null or empty
        if (legendItems != null && !legendItems.isEmpty()) {
            ((LegendItem) legendItems.get(index)).value = value;
        }
    }

    /**
     * Runs once per getMapAsync request, first from initViews and again from enableMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Check feature flags
        boolean isStormGuideEnabled = FeatureFlags.isStormGuide();
        if (isStormGuideEnabled && FeatureFlags.isPurchaseStatus() && !WeatherFineApplication.isAdFree()) {

            long currentAppUseTime = AppUtils.accumulateAppUseTime();
            long adClickTime = PreferenceStore2.getLong("STORM_GUIDE_AD_CLICK_TIME", 0L);
            // The map stays usable while the current use time is below the stored click time plus
            // Int_subguide × 1000. For example, click time 1,000,000 and Int_subguide 600 give a
            // limit of 1,600,000, so 1,200,000 passes and 1,700,000 locks; with no stored time the
            // default 0 leaves a window of Int_subguide × 1000.
            boolean shouldShowAd = currentAppUseTime < adClickTime + FirebaseRemoteConfig.getInstance().getLong("Int_subguide") * 1000L;
            if (!shouldShowAd) {
                if (googleMap != null) {
                    googleMap.getUiSettings().setAllGesturesEnabled(false);
                }
                ((StormInfoBinding) binding).marquee.rootLayout.setVisibility(View.VISIBLE);
                // Returning here skips the zoom limits, listeners, overlays and animator; only
                // enableMap's new map request retries.
                return;
            }
        }

        // Initialize map settings
        googleMap.setMinZoomPreference(3.0f);
        googleMap.setMaxZoomPreference(7.0f);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);

        // Set listeners
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnCircleClickListener(this);
        googleMap.setOnMapClickListener(this);

        // Listeners are set before this check, so an empty list gives an interactive but blank map
        // and map() is never started.
        if (stormList == null || stormList.isEmpty()) {
            return;
        }

        for (int stormIndex = 0; stormIndex < stormList.size(); stormIndex++) {
            StormInfo stormInfo = stormList.get(stormIndex);
            List<StormPoint> stormPoints = stormInfo.points;

            // Create a list of LatLng points for the polyline
            ArrayList<LatLng> latLngList = new ArrayList<>();
            // The polyline is added before the empty-points check, so a storm without points
            // leaves an empty polyline on the map.
            Polyline polyline = googleMap.addPolyline(new PolylineOptions());
            polyline.setStartCap(new RoundCap());
            polyline.setEndCap(new RoundCap());
            polyline.setWidth(WeatherUtils.dpToPx(2f));
            polyline.setColor(ContextCompat.getColor(this, 2131099861));

            if (stormPoints == null || stormPoints.isEmpty()) {
                continue;
            }

            // pointIndex counts every point, including those without a position, so each
            // GridPosition matches the point's index in stormPoints as showStormDetail expects.
            for (int pointIndex = 0; pointIndex < stormPoints.size(); pointIndex++) {
                StormPoint stormPoint = stormPoints.get(pointIndex);
                LatLng latLng = null;

                StormPoint.ForecastPosition location = stormPoint.getPosition();
                // Points without a position get no overlay and are left out of the polyline.
                if (location != null) {
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());

                    // A new GridPosition for each point; onCircleClick relies on this when
                    // comparing tags by reference.
                    GridPosition gridPosition = new GridPosition(stormIndex, pointIndex);

                    // If it is the first point, draw the marker
                    if (pointIndex == 0) {
                        // Only the first point of a storm gets the main marker, range circle and
                        // direction marker, so a storm whose first point lacks a position gets
                        // none of them.
                        double direction = 0;
                        double magnitude = 0;
                        try {
                            // Any null in the chain leaves the direction marker at rotation 0.
                            direction = stormPoint.getPressureInfo().getSummary().getLevel();
                        } catch (Exception e) {
                            // Keep the default direction
                        }

                        // Fetch magnitude from forecast data
                        List<StormPoint.ForecastValue> forecastValueList = stormPoint.getForecasts();
                        // Magnitude comes from the first forecast entry only and stays 0 if the
                        // list is empty or any link is null.
                        if (forecastValueList != null && !forecastValueList.isEmpty()) {
                            try {
                                StormPoint.ForecastValue forecastValue = forecastValueList.get(0);
                                StormPoint.ForecastDetail forecastDetail = forecastValue.getDetail();
                                StormPoint.WeatherForecast forecast = forecastDetail.getForecast();
                                magnitude = forecast.getValue();
                            } catch (Exception e) {
                                // Keep the default magnitude
                            }
                        }

                        // Set marker with custom icon and tag
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(2131231165))
                                .zIndex(2.0f)
                                .anchor(0.5f, 0.5f)
                                .infoWindowAnchor(0.5f, 0.5f);

                        // The callback receives the options before addMarker runs, so whatever it
                        // sets on them synchronously is used for this marker.
                        WeatherUtils.displayDistance(magnitude, new MarkerIconCallback(this, markerOptions));
                        Marker marker = googleMap.addMarker(markerOptions);
                        // The tag lets onMarkerClick open the detail for this storm's first point.
                        marker.setTag(gridPosition);
                        markers.add(marker);

                        // Circle radius scaled from the converted distance and the screen density
                        double miDistance = WeatherUtils.miToKm(magnitude);
                        // Worked example: if miToKm returns 100, scaledDistance is 100 × 1000 ×
                        // 100 / 1e8 = 0.1, and the radius is 0.1 / 10 × xdpi × 0.03937008 × 200000
                        // ≈ 78.74 × xdpi, about 31,496 meters at an xdpi of 400; Math.abs below
                        // keeps a negative magnitude from giving a negative radius.
                        double scaledDistance = miDistance * 1000.0 * 100.0 / 1E08;
                        float circleRadius = (float) scaledDistance / 10.0f * AppSettings.application.getResources().getDisplayMetrics().xdpi * 0.03937008f * 200000.0f;

                        // Add a circle around the marker
                        CircleOptions greenCircleOptions = new CircleOptions()
                                .center(latLng)
                                .fillColor(ContextCompat.getColor(this, 2131099859))
                                .strokeWidth(WeatherUtils.dpToPx(1.0f))
                                .strokeColor(ContextCompat.getColor(this, 2131099859))
                                .radius(Math.abs(circleRadius));  // Use the radius

                        // This range circle is not clickable, not tagged and not kept in circles,
                        // so it never reaches onCircleClick.
                        googleMap.addCircle(greenCircleOptions);

                        // Flat marker anchored at its bottom center and rotated by direction
                        // degrees; it carries no tag, so tapping it makes onMarkerClick return
                        // early.
                        MarkerOptions windDirMarkerOptions = new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(2131231199))
                                .anchor(0.5f, 1f)
                                .rotation((float) direction)
                                .flat(true);
                        googleMap.addMarker(windDirMarkerOptions);
                    } else {
                        // Add a circular marker with color based on wind speed
                        StormPoint.WindInfo windInfo = stormPoint.getWindInfo();

                        // Buckets are upper-inclusive: 54 gets the first color, 55 the second, 100
                        // the third (at most 108) and 200 the last; missing wind info keeps speed
                        // 0, the lowest bucket.
                        int markerColorRes = 2131099860;
                        double windSpeed = 0;

                        try {
                            windSpeed = windInfo.getSpeed().getValue();
                        } catch (Exception e) {
                            // Keep the default wind speed
                        }

                        // Choose the appropriate marker color based on wind speed ranges
                        if (windSpeed <= 54) {
                            markerColorRes = 2131099860;
                        } else if (windSpeed <= 90) {
                            markerColorRes = 2131099858;
                        } else if (windSpeed <= 108) {
                            markerColorRes = 2131099865;
                        } else if (windSpeed <= 144) {
                            markerColorRes = 2131099862;
                        } else if (windSpeed <= 180) {
                            markerColorRes = 2131099863;
                        } else {
                            markerColorRes = 2131099864;
                        }

                        // Create circle options for the marker

                        CircleOptions circleOptions = new CircleOptions()
                                .center(latLng)
                                .fillColor(ContextCompat.getColor(this, markerColorRes))
                                .strokeWidth(5f)
                                .strokeColor(ContextCompat.getColor(this, 2131099715))
                                .radius(20000)
                                .zIndex(1.0f)
                                .clickable(true);

                        // Add the circle marker to the map
                        Circle circle = googleMap.addCircle(circleOptions);
                        // The tag and the list entry together let onCircleClick open this point
                        // and highlight it.
                        circle.setTag(gridPosition);
                        circles.add(circle);
                    }

                }

                // Add the valid LatLng point to the list
                if (latLng != null) {
                    latLngList.add(latLng);
                }
            }

            // Set points for the polyline and move the map camera to the last LatLng point
            polyline.setPoints(latLngList);
            // The camera moves once per storm with a positioned point, so it ends on the last
            // positioned point of the last such storm.
            if (!latLngList.isEmpty()) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLngList.get(latLngList.size() - 1)));
            }
        }

        // Reached only after every storm is drawn.
        map();
    }

    /**
     * The float animator runs from 0 to 360 every second on linear timing, repeating until
     * onCleanup cancels it, and AnimatorUpdateHandler receives its updates.
     */
    private void map() {
        loadingAnimator = ValueAnimator.ofFloat(0, 360);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setDuration(1000);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.start();

        loadingAnimator.addUpdateListener(new AnimatorUpdateHandler(this, initialIndex));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map's default marker handling does not run,
        // and the info window is shown explicitly instead.
        marker.showInfoWindow();
        GridPosition gridPosition = (GridPosition) marker.getTag();
        // Direction markers carry no tag and stop here.
        if (gridPosition == null) {
            return true;
        }
        showStormDetail(gridPosition);
        return true;
    }

    @Override
    public void onCircleClick(Circle circle) {
        GridPosition target = (GridPosition) circle.getTag();
        if (target == null) {
            return;
        }
        showStormDetail(target);
        // Only one circle is highlighted at a time: the tapped circle grows from 20000 to 25000
        // and moves to zIndex 2, while every other listed circle is reset to 20000 and zIndex 1.
        for (Object item : circles) {
            Circle localCircle = (Circle) item;
            float zIndex = 1.0f;
            // A reference comparison, which matches only the tapped circle because each circle got
            // its own GridPosition.
            if (target == localCircle.getTag()) {
                zIndex = 2.0f;
                localCircle.setRadius(25000);
            } else {
                localCircle.setRadius(20000);
            }
            localCircle.setZIndex(zIndex);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on empty map area hides an open detail panel with the exit animation.
        if (((StormInfoBinding) binding).stormDetail.root.getVisibility() == View.VISIBLE) {
            ((StormInfoBinding) binding).stormDetail.root.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this, 2130772022);
            ((StormInfoBinding) binding).stormDetail.root.startAnimation(animation);
        }
    }

    @Override
    public void onCleanup() {
        // Each resource is released and then nulled, so a second call skips it.
        super.onCleanup();
        if (mapFragment != null) {
            mapFragment.onDestroy();
            mapFragment = null;
        }
        // An animator that is not running is neither cancelled nor nulled.
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // Paired with the register call in onCreate; the isRegistered checks keep repeated calls
        // harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets a PurchaseEvent unlock the map; the check avoids the exception
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With radar status off, the marquee's second image and text are hidden.
        if (!FeatureFlags.isRadarStatus()) {
            ((StormInfoBinding) binding).marquee.secondImage.setVisibility(View.GONE);
            ((StormInfoBinding) binding).marquee.marqueeText.setVisibility(View.GONE);
        }
    }

    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


}
