/*
 * Drives an hourly forecast panel. The constructor either hides the panel and sets compact mode
 * when the widget guide should show, or adds two indicator dots and attaches a ForecastAdapter2 to
 * the panel's list. Callers set locationName, weatherData, hourlyItems and forecastData, then call
 * populateSummary to copy them into the LocationInfo the adapter was built with. refreshAdapter
 * then redraws the first two items, and getFirstVisiblePosition reads the list's scroll position.
 */
package com.fenvovan.predict;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

public final class HourlyForecastController {
    public ForecastAdapter2 adapter;
    public HoroscopeLayout binding;
    public boolean compactMode;
    public DailyForecast forecastData;
    public List<CurrentConditions> hourlyItems;
    public String locationName;
    public LocationInfo summary;
    public WeatherObservation weatherData;

    public HourlyForecastController(HoroscopeLayout binding) {
        this.binding = binding;
        // summary is created before the adapter and handed to it, so later writes in
        // populateSummary reach the adapter through this shared object.
        this.summary = new LocationInfo();
        boolean shouldShow = WidgetPinUtils.shouldShowWidgetGuide();
        if (shouldShow) {
            // 8 is View.GONE. In compact mode the adapter stays null, which refreshAdapter checks
            // before using it.
            binding.hourlyPanel.root.setVisibility(8);
            this.compactMode = true;
        }
        if (!this.compactMode) {
            // Adds exactly two dots; the first gets a different image resource from the second,
            // and each has 7dp of left padding.
            for (int i = 0; i < 2; i++) {
                ViewGroup container = binding.hourlyPanel.indicatorContainer;
                ImageView dot = new ImageView(WeatherFineApplication.context);
                dot.setImageResource(i == 0 ? 2131231439 : 2131231438);
                dot.setPadding(WeatherUtils.dpToPx(7.0f), 0, 0, 0);
                container.addView(dot);
            }
            this.adapter = new ForecastAdapter2(this.summary, binding.hourlyPanel.list);
            binding.hourlyPanel.list.setHasFixedSize(true);
            binding.hourlyPanel.list.setNestedScrollingEnabled(false);
            binding.hourlyPanel.list.setAdapter(this.adapter);
        }
    }

    public final void populateSummary() {
        double tempLow;
        double tempHigh;
        double precip;
        // A null or empty name leaves the previous label in place.
        if (!TextUtils.isEmpty(this.locationName)) {
            this.summary.label = this.locationName;
        }
        if (this.weatherData != null) {
            this.summary.sentinelText = this.weatherData.getWeatherText();
            try {
                precip = this.weatherData.getPrecipitationSummary().getPrecipitation().getValue().getValue();
            } catch (Exception e) {
                // A failure anywhere in the accessor chain sets the precipitation to 0.
                precip = 0.0d;
            }
            this.summary.score = precip;
            try {
                tempHigh = this.weatherData.getTemperature().getValue().getValue();
            } catch (Exception e2) {
                // 1000.0 is the fallback whenever a temperature cannot be read, here and in the
                // daily values below.
                tempHigh = 1000.0d;
            }
            // The current temperature goes to threshold, precipitation to score, epoch time to
            // timestamp and the icon number to count.
            this.summary.threshold = tempHigh;
            this.summary.timestamp = this.weatherData.getEpochTime();
            this.summary.count = this.weatherData.getWeatherIcon();
        }
        if (this.hourlyItems != null) {
            this.summary.items = this.hourlyItems;
        }
        if (this.forecastData != null) {
            try {
                // Only the first daily entry is used. An empty list throws inside the try, which
                // yields 1000.0.
                tempLow = ((DailyForecast.DailyForecastItem) this.forecastData.getDailyForecasts().get(0)).getTemperature().getMinimum().getValue();
            } catch (Exception e3) {
                e3.printStackTrace();
                tempLow = 1000.0d;
            }
            try {
                tempHigh = ((DailyForecast.DailyForecastItem) this.forecastData.getDailyForecasts().get(0)).getTemperature().getMaximum().getValue();
            } catch (Exception e4) {
                e4.printStackTrace();
                tempHigh = 1000.0d;
            }
            // maxDistanceA receives the day's minimum temperature and maxDistanceB its maximum.
            this.summary.maxDistanceA = tempLow;
            this.summary.maxDistanceB = tempHigh;
        }
    }

    public final int getFirstVisiblePosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager)this.binding.hourlyPanel.list.getLayoutManager();
        // Returns 0 when no layout manager is attached. A manager that is not a
        // LinearLayoutManager fails the cast above.
        if (layoutManager == null) {
            return 0;
        }
        return layoutManager.findFirstVisibleItemPosition();
    }

    public final void refreshAdapter() {
        if (this.adapter != null) {
            Objects.requireNonNull(this.adapter);
            // Only positions 0 and 1 are marked as changed.
            this.adapter.notifyItemRangeChanged(0, 2);
        }
    }
}
