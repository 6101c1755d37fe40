/*
 * Shows a multi-day forecast passed in the launching intent. Each day's maximum and minimum
 * temperature becomes a chart point for WeatherFineDailyForecastView, and the days themselves are
 * listed in a horizontal RecyclerView through DailyPageAdapter. setupListeners reads the intent,
 * fills the shared fields dailyList, maxTemps and minTemps, and works on the binding that
 * createBinding builds. A native ad is requested unless the app is ad-free, and each creation logs
 * a page-show event.
 */
package com.fenvovan.predict.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.AboutDailyPageBinding;
import com.fenvovan.predict.BannerSectionBinding;
import com.fenvovan.predict.AboutNativeAdListener;
import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.DailyPageAdapter;
import com.fenvovan.predict.DailyPageCallback;
import com.fenvovan.predict.DailyPageItemAdder;
import com.fenvovan.predict.DailyForecast;
import com.fenvovan.predict.BannerContainer;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.TemperaturePoint;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.widget.WeatherFineDailyForecastView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AboutDailyPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;
    public BannerContainer nativeAd;
    /**
     * Set from the serializable extra daily_list in setupListeners; it is null when the intent
     * lacks that extra, and then no chart points are built.
     */
    public List<DailyForecast.DailyForecastItem> dailyList;
    public DailyPageAdapter adapter;
    /**
     * Raw list of TemperaturePoint values for the chart's maximum line. A new empty list is made
     * on each setupListeners run before it is filled, so points from an earlier run are not kept;
     * minTemps works the same way for the minimum line.
     */
    public ArrayList maxTemps;
    public ArrayList minTemps;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs DAILY_PAGE_SHOW each time onCreate runs, so a recreation after a configuration
        // change logs it again.
        Analytics.getInstance().logEventWithParams("DAILY_PAGE_SHOW", 1, null, null);
    }

    /**
     * The activity argument is not read; the result always holds the single pair func=day.
     */
    public static LinkedHashMap buildAnalyticsParams(final AboutDailyPageActivity activity) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("func", "day");
        return linkedHashMap;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558428, null, false);
        // i always holds the ID being looked up, so the exception at the end names exactly the
        // first view that is missing; each successful lookup moves i on to the next ID.
        int i = 2131361871;
        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131361871);
        if (findChildViewById != null) {
            BannerSectionBinding adBannerBind = new BannerSectionBinding((LinearLayout) findChildViewById);
            i = 2131362084;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362084);
            if (recyclerView != null) {
                i = 2131362087;
                WeatherFineDailyForecastView forecastView = (WeatherFineDailyForecastView) ViewBindings.findChildViewById(inflate, 2131362087);
                if (forecastView != null) {
                    i = 2131362337;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131362337);
                    if (findChildViewById2 != null) {
                        FrameLayout frameLayout = (FrameLayout) findChildViewById2;
                        i = 2131362376;
                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, 2131362376);
                        if (findChildViewById3 != null) {
                            return new AboutDailyPageBinding((ConstraintLayout) inflate, adBannerBind, recyclerView, forecastView, TitleBarBinding.bind(findChildViewById3));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ((AboutDailyPageBinding) this.binding).titleBar.backButton.setOnClickListener(new ClickActionListener(this, 6));
    }

    @Override
    public final void setupListeners() {
        ((AboutDailyPageBinding) this.binding).titleBar.titleText.setText(2131951646);
        Intent intent = getIntent();
        if (intent != null) {
            this.dailyList = (List) intent.getSerializableExtra("daily_list");
            this.maxTemps = new ArrayList();
            this.minTemps = new ArrayList();
            final List<DailyForecast.DailyForecastItem> list = this.dailyList;
            if (list != null) {
                // Each day is converted twice, once for the maximum and once for the minimum, and
                // displayTemperature hands its result to the given callback object rather than
                // returning it. The two tries are separate, so a failure reading one value does
                // not skip the other.
                for (final DailyForecast.DailyForecastItem forecast : list) {
                    try {
                        WeatherUtils.displayTemperature(forecast.getTemperature().getMaximum().getValue(), new DailyPageCallback(this));
                    } catch (Exception e) {
                        this.maxTemps.add(new TemperaturePoint("NaN", 0));
                    }
                    try {
                        WeatherUtils.displayTemperature(forecast.getTemperature().getMinimum().getValue(), new DailyPageItemAdder(this));
                    } catch (Exception e2) {
                        this.minTemps.add(new TemperaturePoint("NaN", 0));
                    }
                }
                ((AboutDailyPageBinding) this.binding).forecastView.setMaxTemperList(this.maxTemps);
                ((AboutDailyPageBinding) this.binding).forecastView.setMinTemperList(this.minTemps);
            }
            this.adapter = new DailyPageAdapter(this.dailyList);
            // The days run side by side, one column per chart point.
            ((AboutDailyPageBinding) this.binding).dailyRecycler.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ((AboutDailyPageBinding) this.binding).dailyRecycler.setAdapter(this.adapter);
        }
        // Runs whether or not an intent was present; the ad is requested under the name
        // FORECAST_NATIVE, with AboutNativeAdListener receiving the result.
        if (!WeatherFineApplication.isAdFree()) {
            WeatherUtils2.loadText(this, "FORECAST_NATIVE", 0, new AboutNativeAdListener(this));
        }
    }
}
