/*
 * Shows one place's weather on a single scrolling screen, with a horoscope card and a native ad
 * slot. The place comes in through the "place_bean" argument. inflateBinding builds the view tree
 * by hand, and initViews creates one helper per section and fills it with placeholder rows.
 * loadData then fires signed requests whose callbacks refill those same lists in place and notify
 * the adapters. Requests finish in any order, so the loaded flags let whichever response comes
 * second finish the combined rendering. EventBus events re-render after settings, purchase or
 * place changes, and cacheCurrentData feeds widgets only when this place is first in the saved
 * list.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;
import com.fenvovan.predict.widget.WeatherFineHourlyForecastView;
import com.fenvovan.predict.widget.WeatherFineSunView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 天气详情页面 Fragment，负责展示指定地点的天气数据。
 */
public class WeatherDetailFragment extends BaseBindingFragment<HoroscopeLayout> implements SwipeRefreshLayout.OnRefreshListener, LocationListener2 {

    /**
     * 50 dp converted to pixels once, when the class loads.
     */
    public static final int DEFAULT_SIZE = WeatherUtils.dpToPx(50.0F);
    /**
     * Read from the "place_bean" argument in initViews and stays null without arguments; loadData
     * then sends no weather requests.
     */
    public WeatherInfo placeBean;
    public SunTimeBinder dailyHelper;
    public HourlyForecastFetcher hourlyHelper;
    public StormHelper stormHelper;
    public QuickActionHelper quickActionHelper;
    public ListHolder lifeIndexHelper;
    public HoroscopePresenter horoscopeHelper;
    public HourlyForecastController summaryHelper;
    /**
     * Both copied from placeBean in initViews. placeKey goes into every request URL and is
     * compared with equals in cacheCurrentData, so it must be set before any callback can run.
     */
    public String placeKey, placeName;
    /**
     * Stay -1 until initViews copies the place's coordinates; setupListeners captures whatever
     * values they hold when it runs.
     */
    public double longitude = -1.0, latitude = -1.0;
    public int placeholderIcon = 2131230899;
    /**
     * Each flag is set by the callback of the matching request; nothing in this class resets them.
     * currentLoaded and hourlyLoaded let whichever of those two responses arrives second call
     * hourlyHelper.refresh. forecastLoaded and alertsExpanded decide whether ForecastCallback or
     * AlertCallback draws the alert fallback text.
     */
    public boolean currentLoaded, forecastLoaded, hourlyLoaded, alertsLoaded, alertsExpanded;
    public boolean scrollTracked;
    public int contentHeight;
    /**
     * Last successful current-conditions response; null until it arrives, and re-read by
     * onDialogEvent when units change.
     */
    public WeatherObservation currentWeather;
    /**
     * Last successful daily forecast; applyPlace re-caches it and AlertCallback.onFailure reads it
     * for the fallback text.
     */
    public DailyForecast dailyForecast;
    /**
     * Counts failed native ad loads; showNativeAd stops retrying at 2 and jumps straight to 2 once
     * an ad is attached.
     */
    public int nativeAttempts = 0;
    /**
     * Held so clearNativeAd can destroy it when the view is destroyed or the user buys ad-free.
     */
    public BannerContainer bannerAd;
    /**
     * Set by newInstance or onRefresh; showNativeAd only requests an ad while it is true.
     */
    public boolean autoRefresh;

    /**
     * Receives the current-conditions response and spreads it over the header, animation,
     * quick-info cells, hourly chart, summary panel and an EventBus post.
     */
    public final class CurrentConditionsCallback implements Callback {
        @Override
        public void onFailure() {
        }

        /**
         * Every step runs only while the fragment is not being removed, because each one writes
         * into binding. Failures and cancellations leave the screen as it was.
         */
        @Override
        public void onSuccess(final Object data) {
            // A null response would throw at getWeatherText below, before any field other than the
            // two just set is touched.
            final WeatherObservation current = (WeatherObservation) data;
            if (!isRemoving()) {
                currentLoaded = true;
                currentWeather = current;
                HoroscopeLayout views = binding;
                final String currentKey = WeatherDetailFragment.this.placeKey;
                String weatherText = current.getWeatherText();
                views.currentSection.statusText.setText(weatherText);
                // The precipitation chain can throw if any level is missing. The catch then skips
                // the animation, the condition cache and the advice text, but the rest of this
                // method still runs.
                try {
                    int weatherIcon = current.getWeatherIcon();
                    boolean day = current.isDayTime();
                    // The animation path depends on the icon code, precipitation amount, day or
                    // night, and text. VideoAdListener receives the parsed result together with
                    // the views.
                    String videoName = WeatherUtils2.getWeatherAnimationPath(weatherIcon,
                            current.getPrecipitationSummary().getPrecipitation().getValue().getValue(), day, weatherText);
                    VideoParser.parse(new VideoParser(views.root.getContext()), videoName, new VideoAdListener(views));

                    QuickActionHelper.cacheConditions(currentKey, current);
                    QuickActionHelper.applyAdvice(views, weatherIcon, day, weatherText, currentKey, WeatherDetailFragment.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs outside the try, so the quick action cells update even when the animation
                // step failed.
                QuickActionHelper.bindQuickActions(views, current);

                if (quickActionHelper != null) {
                    quickActionHelper.setConditions(current);
                }

                // The chart needs both current and hourly data. If hourly data is not there yet,
                // HourlyCallback refreshes the chart when it arrives, because currentLoaded is now
                // true.
                if (hourlyHelper != null) {
                    hourlyHelper.weatherSource = current;
                    if (hourlyLoaded) {
                        hourlyHelper.refresh(binding);
                    }
                    // Before hourly data arrives hours is still null. cacheCurrentData then stores
                    // only the place and refreshes widgets, without writing an hourly list.
                    cacheCurrentData(placeBean, hourlyHelper.hours);
                }

                // Builds a small title, icon, temperature and text summary and posts it as a
                // ValueHolder3 event. The icon and the temperature each have their own try, so one
                // failing leaves only that field unset, and the post still happens.
                if (currentWeather != null) {
                    ConfigValue holder = new ConfigValue();
                    holder.title = placeBean.getCityName();
                    try {
                        holder.iconRes = WeatherUtils2.getWeatherDrawableId(currentWeather.getWeatherIcon(), currentWeather.getPrecipitationSummary().getPrecipitation().getValue().getValue(), currentWeather.isDayTime(), currentWeather.getWeatherText(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        WeatherUtils.displayTemperature(currentWeather.getTemperature().getValue().getValue(), new ValueFormatter(holder));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.label = currentWeather.getWeatherText();
                    EventBus.getDefault().post(new ValueHolder3(holder));
                }

                // The summary panel is rebuilt from scratch each time any one of current, daily or
                // hourly data arrives, so it shows whatever subset is already present.
                if (summaryHelper != null) {
                    summaryHelper.weatherData = current;
                    summaryHelper.populateSummary();
                    summaryHelper.refreshAdapter();
                }
            }
        }

        @Override
        public void onCanceled() {
        }
    }

    /**
     * Receives the daily forecast and fills the three-day list, sun times, the air-quality cell,
     * the summary panel and the widget cache.
     */
    public final class ForecastCallback implements Callback {
        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess(Object response) {
            // The cast requires the handler to deliver a DailyForecast.
            final DailyForecast dataResp = (DailyForecast) response;
            if (!isRemoving()) {
                // dailyForecast is kept so AlertCallback.onFailure, applyPlace and onDialogEvent
                // can use it later.
                forecastLoaded = true;
                dailyForecast = dataResp;
                if (dailyHelper != null) {
                    // Writes the forecast's header texts into the daily card before the list rows
                    // are replaced.
                    SunTimeBinder.bindTexts(binding, dataResp);
                    // The list is refilled in place rather than replaced. dailyHelper.items is the
                    // instance passed to the ItemBinding adapter in initViews.
                    if (dailyHelper.items != null
                            && !dailyHelper.items.isEmpty()) {
                        dailyHelper.items.clear();
                    }
                    // All days from the response are added; the request asks for ten.
                    if (dailyHelper.items != null)
                        dailyHelper.items.addAll(dataResp.getDailyForecasts());

                    if (dailyHelper.adapter != null) {
                        // Positions 0 to 2 match the three placeholder days that initViews put
                        // into this adapter.
                        dailyHelper.adapter.notifyItemRangeChanged(0, 3);
                    }
                    // Passes the same response to the sun-time views so they match the list just
                    // filled.
                    dailyHelper.applySunTimes(binding, dataResp);
                }

                if (quickActionHelper != null) {
                    try {
                        // Index 4 is the fifth of the six quick info cells created in initViews.
                        // It gets the category of the first air/pollen entry of the first forecast
                        // day, and its detail is cleared. A missing day or air/pollen entry throws
                        // inside the try, and the six-cell notify is skipped too.
                        if (quickActionHelper.items != null
                                && !quickActionHelper.items.isEmpty()) {
                            String airQuality = dataResp.getDailyForecasts().get(0).getAirAndPollen().get(0).getCategory();
                            InfoItem item = quickActionHelper.items.get(4);
                            item.value = airQuality;
                            item.detail = "";
                        }
                        if (quickActionHelper.adapter != null)
                            quickActionHelper.adapter.notifyItemRangeChanged(0, 6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (summaryHelper != null) {
                    summaryHelper.forecastData = dataResp;
                    summaryHelper.populateSummary();
                    summaryHelper.refreshAdapter();
                }

                // A DailyForecast argument makes cacheCurrentData store today's high and low, and
                // only when this place is first in the saved list.
                cacheCurrentData(placeBean, dataResp);

                // The alert text is shown here only when the alert request has started but has not
                // finished (alertsExpanded is true only between AlertCallback.onFailure and
                // onSuccess). AlertCallback.onFailure covers the other order, when the forecast is
                // already present.
                if (alertsLoaded && alertsExpanded) {
                    AlertViewHelper.showAlertText(binding, dataResp);
                }
            }
        }

        @Override
        public void onCanceled() {
        }
    }

    /**
     * Receives the hourly list and rebuilds every chart entry from it: time label, icon,
     * temperature and wind.
     */
    public final class HourlyCallback implements Callback {
        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess(Object data) {
            // The cast requires a List of CurrentConditions. The same list instance is stored in both
            // hourlyHelper and summaryHelper.
            final List<CurrentConditions> hours = (List<CurrentConditions>) data;
            if (!isRemoving()) {
                // Set before the chart is rebuilt so a current-conditions response arriving
                // afterwards knows it may refresh the chart.
                hourlyLoaded = true;

                if (hourlyHelper != null) {
                    // Snapshot of whether current conditions had already arrived. It decides below
                    // whether this callback or CurrentConditionsCallback refreshes the chart.
                    boolean currentReady = currentLoaded;
                    hourlyHelper.hours = hours;

                    // Removes the 24 placeholder entries from initViews, or the entries of a
                    // previous load, before new ones are added.
                    if (hourlyHelper.entries != null
                            && !hourlyHelper.entries.isEmpty()) {
                        hourlyHelper.entries.clear();
                    }
                    try {
                        for (int i = 0; i < hourlyHelper.hours.size(); i++) {
                            final CurrentConditions hour = hourlyHelper.hours.get(i);
                            StringBuilder builder = new StringBuilder();

                            long timestamp = hour.getEpochDateTime();
                            // The hour whose timestamp falls on today's day of month and the
                            // current hour of day becomes the selected index. For example, at
                            // 14:20 the entry stamped at 14:00 today is picked. If no hour
                            // matches, selectedIndex keeps its earlier value; if several match,
                            // the last one wins.
                            if (WeatherUtils2.getFieldFromMillis(Calendar.DAY_OF_MONTH, timestamp) == WeatherUtils2.getCalendarField(Calendar.DAY_OF_MONTH) && WeatherUtils2.getHour(timestamp) == WeatherUtils2.getHourOfDay()) {
                                hourlyHelper.selectedIndex = i;
                            }

                            // Variant argument 2 picks the hourly flavour of the icon lookup,
                            // where the current-conditions summary uses 0.
                            int weatherDrawableId = WeatherUtils2.getWeatherDrawableId(hour.getWeatherIcon(), hour.getTotalLiquid().getValue(), hour.isDaylight(), hour.getIconPhrase(), 2);
                            // TIME_UNIT 0 gives a 12-hour label and 1 (the default) a 24-hour
                            // label. Any other value leaves the builder empty, so the entry gets
                            // an empty label.
                            int format = PreferenceStore2.getInt("TIME_UNIT", 1);
                            if (format == 0) {
                                String text;

                                // The stamp goes through toMillis before formatting, so DateUtils
                                // receives milliseconds.
                                text = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(timestamp), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR);
                                builder.append(text);
                            } else if (format == 1) {
                                String text;

                                text = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(timestamp), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
                                builder.append(text);
                            }
                            final SortableEntry entry = new SortableEntry(timestamp, builder.toString(), weatherDrawableId);
                            // The temperature goes through displayTemperature with a
                            // SettingsWriter bound to this entry. onDialogEvent later re-renders
                            // it the same way when units change.
                            WeatherUtils.displayTemperature(hour.getTemperature().getValue(), new SettingsWriter(entry));
                            // Wind speed is kept in score, separately from the temperature.
                            entry.score = hour.getWind().getSpeed().getValue();
                            hourlyHelper.entries.add(entry);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Refreshes only if current conditions were already there when this response
                    // began; otherwise CurrentConditionsCallback does it when it arrives.
                    if (currentReady) {
                        hourlyHelper.refresh(binding);
                    }

                    // If the list is an ArrayList and this place is first in the saved list, it is
                    // written as JSON under LOCAL_HOURLY_LIST.
                    cacheCurrentData(placeBean, hourlyHelper.hours);
                }

                if (summaryHelper != null) {
                    // The summary panel holds the same list instance as hourlyHelper.hours, so
                    // neither side may change it without affecting the other.
                    summaryHelper.hourlyItems = hours;
                    summaryHelper.populateSummary();
                    summaryHelper.refreshAdapter();
                }
            }
        }

        @Override
        public void onCanceled() {
        }
    }

    /**
     * Fills the five life-index rows with texts taken from the indices response.
     */
    public final class IndicesCallback implements Callback {
        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess(Object response) {
            final List<WeatherSearchItem> data = (List<WeatherSearchItem>) response;
            if (!isRemoving()) {
                if (lifeIndexHelper != null) {
                    // Each index id goes to a fixed row: 29 to row 0, 25 to row 1, -3 to row 2, 40
                    // to row 3 and 13 to row 4. These match the five placeholders from initViews.
                    // Other ids are ignored, and a repeated id overwrites the earlier text; an
                    // item with id 25 fills the second row.
                    for (WeatherSearchItem item : data) {
                        String banner = item.getText();
                        if (item.getId() == -3) {
                            lifeIndexHelper.items.get(2).second = banner;
                        } else if (item.getId() == 29) {
                            lifeIndexHelper.items.get(0).second = banner;
                        } else if (item.getId() == 25) {
                            lifeIndexHelper.items.get(1).second = banner;
                        } else if (item.getId() == 40) {
                            lifeIndexHelper.items.get(3).second = banner;
                        } else if (item.getId() == 13) {
                            lifeIndexHelper.items.get(4).second = banner;
                        }
                    }

                    // Notifies all five rows, including any whose id did not appear in the
                    // response.
                    if (lifeIndexHelper.adapter != null)
                        lifeIndexHelper.adapter.notifyItemRangeChanged(0, 5);
                }
            }
        }

        @Override
        public void onCanceled() {
        }
    }

    /**
     * Turns the list of current storms into one follow-up history request per storm.
     */
    public final class StormHistoryCallback implements Callback {
        @Override
        public void onFailure() {
            // Shows the empty state when no storm comes back or the request fails.
            if (isRemoving()) {
                return;
            }
            if (stormHelper != null) {
                stormHelper.showEmptyState(binding);
            }
        }

        @Override
        public void onSuccess(Object response) {
            // An empty list still resets the counters and clears the list, but sends no follow-up
            // requests.
            final List<StormRecord> records = (List<StormRecord>) response;
            if (!isRemoving()) {
                if (stormHelper != null) {
                    // Both counters are reset before the per-storm requests go out. expectedCount
                    // equals the number of storms, so three storms give 3.
                    stormHelper.completedCount = 0;
                    stormHelper.expectedCount = records.size();

                    if (stormHelper.storms != null) {
                        // Drops the placeholder storm from initViews, or the storms from a
                        // previous load.
                        stormHelper.storms.clear();
                    }
                    for (final StormRecord record : records) {
                        final StormInfo item = new StormInfo();
                        String id = record.getBasinId(),
                                id2 = String.valueOf(record.getGovId()), name = record.getName();
                        item.name = name;
                        // Each request gets its own StormInfo, already named, and a
                        // StormDistanceCallback that works on that item and the binding.
                        StormHelper.StormDistanceCallback callback = stormHelper.new StormDistanceCallback(binding, item);
                        int year = WeatherUtils2.getCalendarField(Calendar.YEAR);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The history URL carries the storm's basin id, the current calendar year
                        // and its gov id. The same millisecond value is both signed into c and
                        // sent as ts.
                        String url = PredictUtils.getWeatherDomain() + "tropical_storms_history?basinid=" + id + "&year=" + year
                                + "&govid=" + id2 + "&c=" + SignatureGenerator.getInstance().sign(currentTimeMillis) + "&ts="
                                + currentTimeMillis;
                        WeatherApiClient2.getInstance().request(url, new WeatherResponseCallback(callback));
                    }
                }
            }
        }

        @Override
        public void onCanceled() {
        }
    }

    /**
     * Shows the place's alerts as a flipper. When no alert data can be loaded, it falls back to
     * text drawn from the daily forecast.
     */
    public final class AlertCallback implements Callback {
        @Override
        public void onFailure() {
            // A failure marks alerts as settled with the fallback pending. If the forecast is
            // already present the text is drawn now; otherwise ForecastCallback draws it when the
            // forecast arrives.
            if (isRemoving()) {
                return;
            }
            alertsLoaded = true;
            alertsExpanded = true;
            if (dailyForecast == null || !forecastLoaded) {
                return;
            }
            AlertViewHelper.showAlertText(binding, dailyForecast);
        }

        @Override
        public void onSuccess(final Object response) {
            final List<WeatherAlert> alerts = (List<WeatherAlert>) response;
            if (!isRemoving()) {
                // alertsExpanded goes back to false, so a forecast arriving afterwards does not
                // overwrite the flipper with the fallback text.
                alertsLoaded = true;
                alertsExpanded = false;
                HoroscopeLayout views = binding;

                // Old alert views are removed first, so a refresh does not stack a second flipper.
                if (views.currentSection.alertHolder.container.getChildCount() > 0) {
                    views.currentSection.alertHolder.container.removeAllViews();
                }
                final ViewFlipper flipper = new ViewFlipper(views.root.getContext());
                flipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Removes duplicates with equals and keeps first-seen order: [A, B, A] becomes [A,
                // B]. A null or empty response leaves the set empty and adds no flipper.
                ArrayList<WeatherAlert> set = new ArrayList<>();
                if (alerts != null && !alerts.isEmpty()) {
                    for (WeatherAlert item : alerts) {
                        if (!set.contains(item)) {
                            set.add(item);
                        }
                    }
                }
                if (!set.isEmpty()) {
                    // The click handler receives the deduplicated list, whose positions match the
                    // flipper's children.
                    flipper.setOnClickListener(new OnClickHandler(flipper, set, views, 0));
                    // A single alert is shown without animations or auto-flipping. Two or more get
                    // in/out animations and flip automatically.
                    if (set.size() == 1) {
                        View view = AlertViewHelper.createAlertView(views.root.getContext(), set.get(0));
                        flipper.addView(view);
                        views.currentSection.alertHolder.container.addView(flipper);
                    } else {
                        for (WeatherAlert item : set) {
                            View view = AlertViewHelper.createAlertView(views.root.getContext(), item);
                            flipper.addView(view);
                        }
                        views.currentSection.alertHolder.container.addView(flipper);
                        flipper.setInAnimation(AnimationUtils.loadAnimation(views.root.getContext(), 2130771996));
                        flipper.setOutAnimation(AnimationUtils.loadAnimation(views.root.getContext(), 2130771997));
                        flipper.startFlipping();
                    }
                }
                final String alertText;
                try {
                    // A null or empty response throws here and is caught, so no alert text is
                    // cached. Otherwise the first alert's localized description is stored as a
                    // String, which routes it to the alert branch of cacheCurrentData.
                    alertText = alerts.get(0).getDescription().getLocalized();
                    cacheCurrentData(placeBean, alertText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onCanceled() {
        }
    }

    // Binds the layout by hand; a missing view fails with the name of its id.
    @Override
    public final ViewBinding inflateBinding() {
        // Inflates with no parent. The root view must be a SwipeRefreshLayout, because it is cast
        // to one below.
        View rootView = getLayoutInflater().inflate(2131558514, null, false);
        int id;
        // A missing top-level view breaks out of this block with id still holding its id, and the
        // throw after the block names it. A missing nested view throws at once with its own name.
        // For example, if the radar card is missing, id is still the radar id when the throw runs.
        missingId:
        {
            id = 2131362134;
            SVGAImageView backgroundAnimation = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAnimation == null) {
                break missingId;
            }

            id = 2131362209;
            View forecastView = ViewBindings.findChildViewById(rootView, id);
            if (forecastView == null) {
                break missingId;
            }
            // Nested lookups are scoped to the card's own view, so ids that repeat across cards,
            // such as the divider and "more" ids, resolve to each card's own child.
            RecyclerView forecastList = ViewBindings.findChildViewById(forecastView, 2131362084);
            if (forecastList == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(forecastView.getResources().getResourceName(2131362084)));
            }
            TextView forecastMore = ViewBindings.findChildViewById(forecastView, 2131362634);
            if (forecastMore == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(forecastView.getResources().getResourceName(2131362634)));
            }
            // Some children are looked up only so that a missing one fails here; they are not
            // passed to the binding constructor.
            ImageView forecastIcon = ViewBindings.findChildViewById(forecastView, 2131362635);
            if (forecastIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(forecastView.getResources().getResourceName(2131362635)));
            }
            ForecastCardBinding forecastSection = new ForecastCardBinding((ConstraintLayout) forecastView,
                    forecastList, forecastMore);

            id = 2131362210;
            View quickInfoView = ViewBindings.findChildViewById(rootView, id);
            if (quickInfoView == null) {
                break missingId;
            }
            // This section's top-level view is the RecyclerView itself, so the same object is
            // passed as both root and list. The life-index and sun sections do the same.
            RecyclerView quickInfoList = (RecyclerView) quickInfoView;
            QuickInfoListBinding quickInfoSection = new QuickInfoListBinding(quickInfoList, quickInfoList);

            id = 2131362211;
            View horoscopeView = ViewBindings.findChildViewById(rootView, id);
            if (horoscopeView == null) {
                break missingId;
            }
            View signView = ViewBindings.findChildViewById(horoscopeView, 2131362345);
            if (signView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(horoscopeView.getResources().getResourceName(2131362345)));
            }
            RecyclerView signList = ViewBindings.findChildViewById(signView, 2131362255);
            if (signList == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(signView.getResources().getResourceName(2131362255)));
            }
            TextView signTitle = ViewBindings.findChildViewById(signView, 2131362256);
            if (signTitle == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(signView.getResources().getResourceName(2131362256)));
            }
            View previousView = ViewBindings.findChildViewById(signView, 2131362346);
            if (previousView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(signView.getResources().getResourceName(2131362346)));
            }
            ImageView previousIcon = ViewBindings.findChildViewById(previousView, 2131362387);
            if (previousIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(previousView.getResources().getResourceName(2131362387)));
            }
            SVGAImageView previousAnimation = ViewBindings.findChildViewById(previousView, 2131362388);
            if (previousAnimation == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(previousView.getResources().getResourceName(2131362388)));
            }
            ForecastSvgaBinding previousArrow = new ForecastSvgaBinding((ConstraintLayout) previousView,
                    previousIcon, previousAnimation);
            View nextView = ViewBindings.findChildViewById(signView, 2131362347);
            if (nextView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(signView.getResources().getResourceName(2131362347)));
            }
            // This id and the other symbolic ones in the horoscope and storm cards come from the
            // imported androidx.media R class. scroll_view below comes from the app's own R.
            ImageView nextIcon = ViewBindings.findChildViewById(nextView, R.id.right_icon);
            if (nextIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(nextView.getResources().getResourceName(R.id.right_icon)));
            }
            SVGAImageView nextAnimation = ViewBindings.findChildViewById(nextView, 2131362783);
            if (nextAnimation == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(nextView.getResources().getResourceName(2131362783)));
            }
            ForecastSvgaBinding nextArrow = new ForecastSvgaBinding((ConstraintLayout) nextView, nextIcon,
                    nextAnimation);
            ImageView signStartImage = ViewBindings.findChildViewById(signView, 2131363363);
            if (signStartImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(signView.getResources().getResourceName(2131363363)));
            }
            ImageView signEndImage = ViewBindings.findChildViewById(signView, 2131363364);
            if (signEndImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(signView.getResources().getResourceName(2131363364)));
            }
            HoroscopeSignBinding signPager = new HoroscopeSignBinding((ConstraintLayout) signView, signList,
                    previousArrow, nextArrow);
            View detailView = ViewBindings.findChildViewById(horoscopeView, 2131362348);
            if (detailView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(horoscopeView.getResources().getResourceName(2131362348)));
            }
            RatingBar firstRating = ViewBindings.findChildViewById(detailView, 2131362185);
            if (firstRating == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362185)));
            }
            TextView firstRatingLabel = ViewBindings.findChildViewById(detailView, 2131362186);
            if (firstRatingLabel == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362186)));
            }
            RatingBar secondRating = ViewBindings.findChildViewById(detailView, 2131362242);
            if (secondRating == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362242)));
            }
            TextView secondRatingLabel = ViewBindings.findChildViewById(detailView, 2131362243);
            if (secondRatingLabel == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362243)));
            }
            ImageView firstImage = ViewBindings.findChildViewById(detailView, 2131362249);
            if (firstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362249)));
            }
            TextView firstText = ViewBindings.findChildViewById(detailView, 2131362250);
            if (firstText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362250)));
            }
            ImageView secondImage = ViewBindings.findChildViewById(detailView, 2131362252);
            if (secondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362252)));
            }
            TextView secondText = ViewBindings.findChildViewById(detailView, 2131362254);
            if (secondText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362254)));
            }
            RatingBar thirdRating = ViewBindings.findChildViewById(detailView, 2131362281);
            if (thirdRating == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362281)));
            }
            TextView thirdRatingLabel = ViewBindings.findChildViewById(detailView, 2131362282);
            if (thirdRatingLabel == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362282)));
            }
            ImageView detailIcon = ViewBindings.findChildViewById(detailView, R.id.icon);
            if (detailIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(R.id.icon)));
            }
            View detailDivider = ViewBindings.findChildViewById(detailView, 2131362391);
            if (detailDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362391)));
            }
            RatingBar fourthRating = ViewBindings.findChildViewById(detailView, 2131362406);
            if (fourthRating == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362406)));
            }
            TextView fourthRatingLabel = ViewBindings.findChildViewById(detailView, 2131362407);
            if (fourthRatingLabel == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362407)));
            }
            TextView detailMore = ViewBindings.findChildViewById(detailView, 2131362633);
            if (detailMore == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailView.getResources().getResourceName(2131362633)));
            }
            HoroscopeDetailBinding detailCard = new HoroscopeDetailBinding((ConstraintLayout) detailView,
                    firstRating, secondRating, firstImage, firstText, secondImage, secondText, thirdRating,
                    detailDivider, fourthRating, detailMore);
            HoroscopeCardBinding horoscopeSection = new HoroscopeCardBinding((ConstraintLayout) horoscopeView,
                    signPager, detailCard);

            id = 2131362212;
            View hourlyView = ViewBindings.findChildViewById(rootView, id);
            if (hourlyView == null) {
                break missingId;
            }
            WeatherFineHourlyForecastView hourlyChart = ViewBindings.findChildViewById(hourlyView, 2131362265);
            if (hourlyChart == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(hourlyView.getResources().getResourceName(2131362265)));
            }
            View hourlyDivider = ViewBindings.findChildViewById(hourlyView, 2131362391);
            if (hourlyDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(hourlyView.getResources().getResourceName(2131362391)));
            }
            TextView hourlyMore = ViewBindings.findChildViewById(hourlyView, 2131362634);
            if (hourlyMore == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(hourlyView.getResources().getResourceName(2131362634)));
            }
            ImageView hourlyIcon = ViewBindings.findChildViewById(hourlyView, 2131362635);
            if (hourlyIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(hourlyView.getResources().getResourceName(2131362635)));
            }
            HourlyCardBinding hourlySection = new HourlyCardBinding((ConstraintLayout) hourlyView, hourlyChart,
                    hourlyDivider, hourlyMore);

            id = 2131362213;
            View stormView = ViewBindings.findChildViewById(rootView, id);
            if (stormView == null) {
                break missingId;
            }
            View stormBackground = ViewBindings.findChildViewById(stormView, 2131362128);
            if (stormBackground == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(stormView.getResources().getResourceName(2131362128)));
            }
            Button stormButton = ViewBindings.findChildViewById(stormView, 2131362272);
            if (stormButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(stormView.getResources().getResourceName(2131362272)));
            }
            RecyclerView stormList = ViewBindings.findChildViewById(stormView, 2131362275);
            if (stormList == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(stormView.getResources().getResourceName(2131362275)));
            }
            TextView stormTitle = ViewBindings.findChildViewById(stormView, R.id.title);
            if (stormTitle == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(stormView.getResources().getResourceName(R.id.title)));
            }
            StormCardBinding stormSection = new StormCardBinding((ConstraintLayout) stormView, stormBackground,
                    stormButton, stormList);

            id = 2131362214;
            View lifeIndexView = ViewBindings.findChildViewById(rootView, id);
            if (lifeIndexView == null) {
                break missingId;
            }
            RecyclerView lifeIndexList = (RecyclerView) lifeIndexView;
            LifeIndexListBinding lifeIndexSection = new LifeIndexListBinding(lifeIndexList, lifeIndexList);

            id = 2131362215;
            View radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }
            TextView radarTitle = ViewBindings.findChildViewById(radarView, 2131362634);
            if (radarTitle == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(radarView.getResources().getResourceName(2131362634)));
            }
            LinearLayout radarContainer = ViewBindings.findChildViewById(radarView, 2131362636);
            if (radarContainer == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(radarView.getResources().getResourceName(2131362636)));
            }
            ImageView radarImage = ViewBindings.findChildViewById(radarView, 2131362755);
            if (radarImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(radarView.getResources().getResourceName(2131362755)));
            }
            ConstraintLayout radarContent = ViewBindings.findChildViewById(radarView, 2131362760);
            if (radarContent == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(radarView.getResources().getResourceName(2131362760)));
            }
            TextView radarText = ViewBindings.findChildViewById(radarView, 2131362761);
            if (radarText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(radarView.getResources().getResourceName(2131362761)));
            }
            Button radarButton = ViewBindings.findChildViewById(radarView, 2131363295);
            if (radarButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(radarView.getResources().getResourceName(2131363295)));
            }
            RadarCardBinding radarSection = new RadarCardBinding((ConstraintLayout) radarView, radarContainer,
                    radarContent, radarButton);

            id = 2131362216;
            View sunView = ViewBindings.findChildViewById(rootView, id);
            if (sunView == null) {
                break missingId;
            }
            WeatherFineSunView sunChart = (WeatherFineSunView) sunView;
            SunCardBinding sunSection = new SunCardBinding(sunChart, sunChart);

            id = 2131362217;
            View currentView = ViewBindings.findChildViewById(rootView, id);
            if (currentView == null) {
                break missingId;
            }
            View alertView = ViewBindings.findChildViewById(currentView, 2131362208);
            if (alertView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131362208)));
            }
            AlertHolderBinding alertHolder = new AlertHolderBinding((ConstraintLayout) alertView);
            LinearLayout currentContainer = ViewBindings.findChildViewById(currentView, 2131362366);
            if (currentContainer == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131362366)));
            }
            MarqueeTextView firstMarquee = ViewBindings.findChildViewById(currentView, 2131362440);
            if (firstMarquee == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131362440)));
            }
            MarqueeTextView secondMarquee = ViewBindings.findChildViewById(currentView, 2131362624);
            if (secondMarquee == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131362624)));
            }
            TextView firstLabel = ViewBindings.findChildViewById(currentView, 2131362934);
            if (firstLabel == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131362934)));
            }
            TextView secondLabel = ViewBindings.findChildViewById(currentView, 2131363292);
            if (secondLabel == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131363292)));
            }
            MarqueeTextView thirdMarquee = ViewBindings.findChildViewById(currentView, 2131363334);
            if (thirdMarquee == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131363334)));
            }
            ImageView currentIcon = ViewBindings.findChildViewById(currentView, 2131363348);
            if (currentIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131363348)));
            }
            MarqueeTextView fourthMarquee = ViewBindings.findChildViewById(currentView, 2131363351);
            if (fourthMarquee == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(currentView.getResources().getResourceName(2131363351)));
            }
            CurrentWeatherCardBinding currentSection = new CurrentWeatherCardBinding((ConstraintLayout) currentView,
                    alertHolder, currentContainer, firstMarquee, secondMarquee, firstLabel, secondLabel,
                    thirdMarquee, fourthMarquee);

            id = 2131362218;
            View panelView = ViewBindings.findChildViewById(rootView, id);
            if (panelView == null) {
                break missingId;
            }
            Button panelButton = ViewBindings.findChildViewById(panelView, 2131361887);
            if (panelButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(panelView.getResources().getResourceName(2131361887)));
            }
            ImageView panelIcon = ViewBindings.findChildViewById(panelView, 2131362049);
            if (panelIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(panelView.getResources().getResourceName(2131362049)));
            }
            LinearLayout panelContainer = ViewBindings.findChildViewById(panelView, 2131362132);
            if (panelContainer == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(panelView.getResources().getResourceName(2131362132)));
            }
            View panelDivider = ViewBindings.findChildViewById(panelView, 2131362391);
            if (panelDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(panelView.getResources().getResourceName(2131362391)));
            }
            Button panelActionButton = ViewBindings.findChildViewById(panelView, 2131362633);
            if (panelActionButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(panelView.getResources().getResourceName(2131362633)));
            }
            RecyclerView panelList = ViewBindings.findChildViewById(panelView, 2131363342);
            if (panelList == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(panelView.getResources().getResourceName(2131363342)));
            }
            TextView panelTitle = ViewBindings.findChildViewById(panelView, 2131363346);
            if (panelTitle == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(panelView.getResources().getResourceName(2131363346)));
            }
            HourlyPanelBinding hourlyPanel = new HourlyPanelBinding((ConstraintLayout) panelView, panelButton,
                    panelIcon, panelContainer, panelDivider, panelActionButton, panelList);

            id = 2131362335;
            View bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            BannerSectionBinding bannerSection = new BannerSectionBinding((LinearLayout) bannerView);

            id = 2131362356;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            // No lookup here: the root itself is the refresh layout and is passed twice to the
            // binding, as root and as swipeRefresh.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = com.fenvovan.predict.R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131363332;
            SVGAImageView topAnimation = ViewBindings.findChildViewById(rootView, id);
            if (topAnimation == null) {
                break missingId;
            }
            // The arguments must follow the HoroscopeLayout constructor's order; several have the
            // same type, so a swap would compile.
            return new HoroscopeLayout(swipeRefresh, backgroundAnimation, forecastSection, quickInfoSection,
                    horoscopeSection, hourlySection, stormSection, lifeIndexSection, radarSection, sunSection,
                    currentSection, hourlyPanel, bannerSection, contentContainer, swipeRefresh, scrollView,
                    topAnimation);
        }
        // Reached only through a break, so id is always the top-level id that failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Each helper owns the list and adapter of one section, and the callbacks reach them
        // through these fields. They must exist before loadData, whose callbacks check them for
        // null.
        quickActionHelper = new QuickActionHelper();
        dailyHelper = new SunTimeBinder();
        hourlyHelper = new HourlyForecastFetcher();
        lifeIndexHelper = new ListHolder();
        horoscopeHelper = new HoroscopePresenter(binding);
        stormHelper = new StormHelper();
        summaryHelper = new HourlyForecastController(binding);

        // The upgrade button appears only when the trial has expired, the user is not ad-free, and
        // both feature flags are on. onPurchaseEvent and onSignEvent hide it again.
        if (WeatherFineApplication.radarTrialExpired && !WeatherFineApplication.isAdFree()) {
            if (FeatureFlags.isRadarStatus() && FeatureFlags.isPurchaseStatus()) {
                binding.radarSection.upgradeButton.setVisibility(View.VISIBLE);
            }
        }

        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(getContext(), 2131099867),
                ContextCompat.getColor(getContext(), 2131099866)
        );

        // Without arguments placeBean stays null, so placeKey, placeName and the coordinates keep
        // their defaults and loadData sends no weather requests.
        Bundle bundle = getArguments();
        if (bundle != null) {
            placeBean = (WeatherInfo) bundle.getSerializable("place_bean");
        }

        if (placeBean != null) {
            placeKey = placeBean.getLocationKey();
        }
        if (placeBean != null) {
            longitude = placeBean.getLongitude();
            latitude = placeBean.getLatitude();
            // Copied into stormHelper here, because it is created without a place.
            stormHelper.latitude = latitude;
            stormHelper.longitude = longitude;
        }

        if (placeBean != null) {
            placeName = placeBean.getCityName();
        }

        // Renders the summary with only the name, before any weather data exists.
        if (summaryHelper != null) {
            summaryHelper.locationName = placeName;
            summaryHelper.populateSummary();
            summaryHelper.refreshAdapter();
        }

        // Placeholder days: today and the next two days.
        ArrayList<DailyForecast.DailyForecastItem> days = new ArrayList<>();
        DailyForecast.DailyForecastItem today = new DailyForecast.DailyForecastItem();
        long currentTimeMillis = System.currentTimeMillis();
        today.setEpochDate(currentTimeMillis);
        days.add(today);
        DailyForecast.DailyForecastItem tomorrow = new DailyForecast.DailyForecastItem();
        tomorrow.setEpochDate(WeatherUtils2.addToTimeField(currentTimeMillis, Calendar.DAY_OF_MONTH, 1));
        days.add(tomorrow);
        DailyForecast.DailyForecastItem dayAfter = new DailyForecast.DailyForecastItem();
        dayAfter.setEpochDate(WeatherUtils2.addToTimeField(currentTimeMillis, Calendar.DAY_OF_MONTH, 2));
        days.add(dayAfter);
        // The adapter is built on the same list object that ForecastCallback later clears and
        // refills, so those changes reach the adapter without replacing it.
        dailyHelper.items.addAll(days);
        dailyHelper.adapter = new ItemBinding(dailyHelper.items);
        binding.forecastSection.list.addItemDecoration(new DashedDividerDecoration(binding.root.getContext()));
        binding.forecastSection.list.setHasFixedSize(true);
        binding.forecastSection.list.setNestedScrollingEnabled(false);
        CurrentIndexFinder.disableChangeAnimations(binding.forecastSection.list);
        binding.forecastSection.list.setAdapter(dailyHelper.adapter);

        ArrayList<InfoItem> quickItems = new ArrayList<>();
        // Six cells in a fixed order. ForecastCallback writes air quality into index 4 and
        // notifies positions 0 to 5.
        quickItems.add(new InfoItem(2131231178, 2131951828));
        quickItems.add(new InfoItem(2131231192, 2131951831));
        quickItems.add(new InfoItem(2131231169, 2131951832));
        quickItems.add(new InfoItem(2131231176, 2131951829));
        quickItems.add(new InfoItem(2131231163, 2131951827));
        quickItems.add(new InfoItem(2131231185, 2131951830));
        quickActionHelper.items.addAll(quickItems);
        quickActionHelper.adapter = new QuickInfoAdapter(quickActionHelper.items, binding.quickInfoSection.list);
        binding.quickInfoSection.list.addItemDecoration(new SpacingItemDecoration3());
        binding.quickInfoSection.list.setHasFixedSize(true);
        binding.quickInfoSection.list.setNestedScrollingEnabled(false);
        CurrentIndexFinder.disableChangeAnimations(binding.quickInfoSection.list);
        binding.quickInfoSection.list.setAdapter(quickActionHelper.adapter);

        // Placeholder hours: the next 24 whole hours.
        List<SortableEntry> hourEntries = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Current time, i hours ahead, minutes set to 0. At 14:37, i = 0 gives 14:00 and i = 1
            // gives 15:00. The clock is read again on every pass.
            long hourTime = WeatherUtils2.setTimeField(
                    WeatherUtils2.addToTimeField(System.currentTimeMillis(), Calendar.HOUR, i), Calendar.MINUTE, 0);
            // A TIME_UNIT other than 0 or 1 skips every hour, leaving the chart empty until
            // HourlyCallback fills it.
            int format = PreferenceStore2.getInt("TIME_UNIT", 1);
            String text;
            if (format == 0) {
                text = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(hourTime), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR);
            } else {
                if (format != 1) {
                    continue;
                }
                text = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(hourTime), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            }
            // Each placeholder hour uses the same placeholder icon; HourlyCallback replaces these
            // entries wholesale.
            hourEntries.add(new SortableEntry(hourTime, text, 2131231776));
        }
        hourlyHelper.entries.addAll(hourEntries);
        // The chart is handed the helper's own list, which HourlyCallback and onDialogEvent later
        // change in place.
        binding.hourlySection.chart.setData(hourlyHelper.entries);

        ArrayList<IntStringPair> indexItems = new ArrayList<>();
        // Five rows in the order IndicesCallback's id mapping expects; each starts with the
        // helper's default value.
        indexItems.add(new IntStringPair(2131231181, lifeIndexHelper.defaultValue()));
        indexItems.add(new IntStringPair(2131231162, lifeIndexHelper.defaultValue()));
        indexItems.add(new IntStringPair(2131231172, lifeIndexHelper.defaultValue()));
        indexItems.add(new IntStringPair(2131231151, lifeIndexHelper.defaultValue()));
        indexItems.add(new IntStringPair(2131231159, lifeIndexHelper.defaultValue()));
        lifeIndexHelper.items.addAll(indexItems);
        lifeIndexHelper.adapter = new LifeIndexAdapter(lifeIndexHelper.items);
        binding.lifeIndexSection.list.setNestedScrollingEnabled(false);
        binding.lifeIndexSection.list.setHasFixedSize(true);
        CurrentIndexFinder.disableChangeAnimations(binding.lifeIndexSection.list);
        binding.lifeIndexSection.list.addItemDecoration(new DashedDividerDecoration2(binding.root.getContext()));
        binding.lifeIndexSection.list.setAdapter(lifeIndexHelper.adapter);

        Context context = binding.root.getContext();
        ArrayList<StormInfo> stormItems = new ArrayList<>();
        StormInfo placeholderStorm = new StormInfo();
        // A single named placeholder row, until StormHistoryCallback clears the list.
        placeholderStorm.name = context.getString(2131951907);
        stormItems.add(placeholderStorm);
        stormHelper.storms.addAll(stormItems);
        stormHelper.adapter = new WeatherListAdapter(stormHelper.storms);
        binding.stormSection.list.setNestedScrollingEnabled(false);
        CurrentIndexFinder.disableChangeAnimations(binding.stormSection.list);
        binding.stormSection.list.setAdapter(stormHelper.adapter);

        // Registered on every initViews call; the adjuster receives this fragment.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ContentHeightAdjuster(this));

        // onCreate registers too, so the check avoids a second registration. After onDestroyView
        // unregisters, it also re-registers when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void setupListeners() {
        final HoroscopeLayout views = binding;
        final FragmentActivity activity = getActivity();
        // The coordinates are captured as values here. initViews must already have run, or the
        // radar button gets -1, -1.
        final double finalLongitude = longitude;
        final double finalLatitude = latitude;

        // The number passed to each shared listener class selects its action, so two listeners of
        // one class can do different things.
        views.radarSection.locateButton.setOnClickListener(new RadarEntryClickListener(views, finalLongitude, finalLatitude));
        views.radarSection.searchButton.setOnClickListener(new ClickActionListener(activity, 4));

        binding.hourlySection.moreButton.setOnClickListener(new OnClickHandler(hourlyHelper, binding, placeName, 1));
        binding.forecastSection.moreButton.setOnClickListener(new DailyClickListener(dailyHelper, binding, 0));

        // The previous arrow and the detail card share action 0; the sign icon and the detail
        // button share action 1.
        horoscopeHelper.binding.horoscopeSection.signPager.previousArrow.rootView.setOnClickListener(new ClickHandler(horoscopeHelper, 0));
        horoscopeHelper.binding.horoscopeSection.detailCard.root.setOnClickListener(new ClickHandler(horoscopeHelper, 0));
        horoscopeHelper.binding.horoscopeSection.signPager.nextArrow.rootView.setOnClickListener(new ActionClickListener5(horoscopeHelper, 4));
        horoscopeHelper.binding.horoscopeSection.detailCard.signIcon.setOnClickListener(new ClickHandler(horoscopeHelper, 1));
        horoscopeHelper.binding.horoscopeSection.detailCard.detailButton.setOnClickListener(new ClickHandler(horoscopeHelper, 1));

        // A pull-to-refresh goes to onRefresh, which reloads everything.
        binding.swipeRefresh.setOnRefreshListener(this);

        binding.stormSection.moreButton.setOnClickListener(new OnClickHandler(stormHelper, binding, activity, 2));

        summaryHelper.binding.hourlyPanel.moreButton.setOnClickListener(new ClickActionListener(activity, 5));
        summaryHelper.binding.hourlyPanel.closeButton.setOnClickListener(new ActivityClickListener(activity, 2));
        summaryHelper.binding.hourlyPanel.shareButton.setOnClickListener(new ActionClickListener4(summaryHelper, activity, 3));
        summaryHelper.binding.hourlyPanel.list.setOnScrollListener(new IndicatorScrollListener(summaryHelper));

        binding.radarSection.upgradeButton.setOnClickListener(new ActionClickListener5(WeatherDetailFragment.this, 15));

        binding.scrollView.setOnScrollChangeListener(new Dispatcher(WeatherDetailFragment.this, 6));
    }

    @Override
    public final void loadData() {
        // The ad is requested before the place check, so a fragment without a place can still show
        // it.
        showNativeAd(autoRefresh);

        if (placeBean == null || placeKey == null) {
            return;
        }

        // The requests go out one after another without waiting, and their responses may arrive in
        // any order; the loaded flags handle that.
        CurrentConditionsCallback currentCallback = new CurrentConditionsCallback();
        long currentTimeMillis = System.currentTimeMillis();
        // Each URL carries the endpoint, d=true, the language, the place key, ts and c, where c is
        // the signature of that same ts. Each request signs its own fresh timestamp.
        String currentUrl = PredictUtils.getWeatherDomain() + "current_conditions?d=true&lan=" + CurrentIndexFinder.getLanguage()
                + "&key=" + placeKey + "&ts=" + currentTimeMillis + "&c="
                + SignatureGenerator.getInstance().sign(currentTimeMillis);
        WeatherApiClient2.getInstance().request(currentUrl, new CurrentConditionsResponseHandler(currentCallback));

        AdBannerHelper.refreshBanner(binding);
        ForecastCallback forecastCallback = new ForecastCallback();
        long forecastTimeMillis = System.currentTimeMillis();
        String forecastUrl = PredictUtils.getWeatherDomain() + "forecasts_daily_day?d=true&lan=" + CurrentIndexFinder.getLanguage()
                + "&key=" + placeKey + "&ts=" + forecastTimeMillis + "&c="
                + SignatureGenerator.getInstance().sign(forecastTimeMillis) + "&day=10";
        WeatherApiClient2.getInstance().request(forecastUrl, new CityListCallbackAdapter(forecastCallback));

        HourlyForecastFetcher.fetchHourlyForecasts(placeKey, new HourlyCallback());
        IndicesCallback indicesCallback = new IndicesCallback();
        long indicesTimeMillis = System.currentTimeMillis();
        String indicesUrl = PredictUtils.getWeatherDomain() + "indices_daily_1day?d=true&lan=" + CurrentIndexFinder.getLanguage()
                + "&key=" + placeKey + "&ts=" + indicesTimeMillis + "&c="
                + SignatureGenerator.getInstance().sign(indicesTimeMillis);
        WeatherApiClient2.getInstance().request(indicesUrl, new ItemListResponseHandler(indicesCallback));
        StormHistoryCallback stormCallback = new StormHistoryCallback();
        long stormTimeMillis = System.currentTimeMillis();
        String stormUrl = PredictUtils.getWeatherDomain() + "tropical_storms_current?c="
                + SignatureGenerator.getInstance().sign(stormTimeMillis) + "&ts=" + stormTimeMillis;
        WeatherApiClient2.getInstance().request(stormUrl, new StormsResponseHandler(stormCallback));

        AlertViewHelper.fetchAlerts(placeKey, new AlertCallback());


        // The remote config string is parsed as FortuneConfig. The card is enabled only when
        // status is 1 and the regions list contains the upper-cased language code; a language of
        // "en" needs "EN" in the list.
        if (horoscopeHelper != null) {
            String country = FirebaseRemoteConfig.getInstance().getString("Fortune_apear");
            boolean visible = false;
            String regions = CurrentIndexFinder.getLanguage().toUpperCase();
            FortuneConfig item = JsonUtils.fromJson(country, FortuneConfig.class);
            if (item != null) {
                int status = item.getStatus();
                List<String> list = item.getRegions();
                if (list != null && !list.isEmpty() && status == 1 && list.contains(regions)) {
                    visible = true;
                }
            }
            if (visible) {
                // If today's date string equals the stored CURRENT_HOROSCOPE_DATE, the cached
                // CURRENT_HOROSCOPE list is shown without a request. A null or empty cached list
                // hides the loading view instead.
                String today = WeatherUtils2.formatDateOffset(WeatherUtils2.getCalendarField(Calendar.DAY_OF_MONTH));
                if (today.equals(PreferenceStore2.getString("CURRENT_HOROSCOPE_DATE"))) {
                    List<HoroscopeItem> list = JsonUtils.parseList(PreferenceStore2.getString("CURRENT_HOROSCOPE")
                            , HoroscopeItem.class);
                    horoscopeHelper.horoscopes = (ArrayList<HoroscopeItem>) list;
                    if (list != null && !list.isEmpty()) {
                        horoscopeHelper.showContent();
                    } else {
                        HoroscopePresenter.hideLoadingView(horoscopeHelper.binding);
                    }
                } else {
                    // Without a cache for today, a request is sent only when the helper's load
                    // time counts as stale, which stops repeated fetches on refresh.
                    if (CurrentIndexFinder.isStale(horoscopeHelper.loadedAtMillis)) {
                        WeatherApiClient2.getInstance().request(PredictUtils.buildFortuneUrl(today), new HoroscopeResponseHandler(horoscopeHelper));
                    }
                }
            }
        }
    }


    /**
     * Writes the shared cache and refreshes widgets only when this fragment's place is the first
     * entry of the local place list; any other position, or a key not in the list, does nothing.
     * The runtime type of data picks what is stored: an ArrayList is the hourly list, a
     * DailyForecast gives today's high and low, and a String is the alert text. Null or any
     * other type still stores placeBean and refreshes widgets. placeKey must already be set,
     * because it is compared with equals.
     */
    public final void cacheCurrentData(WeatherInfo placeBean, Object data) {
        // A detached fragment has no context for the widget manager, so caching is skipped.
        if (getContext() == null) {
            return;
        }
        if (isRemoving()) {
            return;
        }
        final String currentKey = this.placeKey;
        // Linear search that stops at the first saved place with this key. With saved keys [A, B]
        // and placeKey B, index is 1 and nothing is written.
        List beans = AppSettings.getLocalPlaceList();
        int index = -1;
        if (beans != null && !((List) beans).isEmpty()) {
            for (int i = 0; i < ((List) beans).size(); i++) {
                String key = ((WeatherInfo) ((List) beans).get(i)).getLocationKey();
                if (currentKey.equals(key)) {
                    index = i;
                    break;
                }
            }
        }
        if (index == 0) {
            WeatherCache.currentCity = placeBean;
            // The type check needs an ArrayList at runtime; a null list or another List type falls
            // through to the widget refresh alone.
            if (data instanceof ArrayList) {
                List hours = (List) data;
                PreferenceStore2.putString("LOCAL_HOURLY_LIST", JsonUtils.toJson(hours));
                WeatherCache.hourlyForecasts = hours;
            } else if (data instanceof DailyForecast) {
                final DailyForecast forecast = ((DailyForecast) data);
                // High and low each have their own try, so a missing minimum still leaves the
                // maximum stored.
                try {
                    WeatherCache.maxTemperature = forecast.getDailyForecasts().get(0).getTemperature().getMaximum().getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    WeatherCache.minTemperature = forecast.getDailyForecasts().get(0).getTemperature().getMinimum().getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (data instanceof String) {
                String alert = (String) data;
                PreferenceStore2.putString("ALERT_DESCRIPTION", alert);
                WeatherCache.forecastTitle = alert;
            }
            // Runs for every data type once index is 0, so even a null argument refreshes widgets.
            WidgetManager.getInstance(getContext()).refreshWidgets();
        }
    }

    /**
     * Re-caches everything already loaded for the given place. A null hours list still stores the
     * place, and each call can refresh widgets, so this may refresh them twice.
     */
    public final void applyPlace(WeatherInfo placeBean) {
        if (hourlyHelper != null) {
            cacheCurrentData(placeBean, hourlyHelper.hours);
        }
        if (dailyForecast != null) {
            cacheCurrentData(placeBean, dailyForecast);
        }
    }

    /**
     * Destroying and nulling the ad makes a second call skip it. The container is emptied either
     * way, so binding must still be set when this runs.
     */
    public final void clearNativeAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        binding.bannerSection.container.removeAllViews();
    }

    @Override
    public final void onDestroyView() {
        // The clean-up below still reads binding through clearNativeAd, so the base class must
        // leave it set after this call.
        super.onDestroyView();
        // The alert animator is a static field, so it is cancelled here to stop it outliving this
        // view. Only a running animator is cancelled and dropped.
        if (AlertViewHelper.alertAnimator != null && AlertViewHelper.alertAnimator.isRunning()) {
            AlertViewHelper.alertAnimator.cancel();
            AlertViewHelper.alertAnimator.removeAllListeners();
            AlertViewHelper.alertAnimator = null;
        }
        // Clears work posted to the main thread, such as the delayed task posted by onRefresh.
        AppUtils.cancelPendingMainTasks();
        // Each horoscope animator is cancelled, stripped of listeners and dropped only while it is
        // running.
        if (horoscopeHelper != null) {
            if (horoscopeHelper.fadeOutAnimator != null && horoscopeHelper.fadeOutAnimator.isRunning()) {
                horoscopeHelper.fadeOutAnimator.cancel();
                horoscopeHelper.fadeOutAnimator.removeAllListeners();
                horoscopeHelper.fadeOutAnimator = null;
            }
            if (horoscopeHelper.fadeInAnimator != null && horoscopeHelper.fadeInAnimator.isRunning()) {
                horoscopeHelper.fadeInAnimator.cancel();
                horoscopeHelper.fadeInAnimator.removeAllListeners();
                horoscopeHelper.fadeInAnimator = null;
            }
            if (horoscopeHelper.animatorSet != null && horoscopeHelper.animatorSet.isRunning()) {
                horoscopeHelper.animatorSet.cancel();
                horoscopeHelper.animatorSet.removeAllListeners();
                horoscopeHelper.animatorSet = null;
            }
        }
        // Unregistering here stops events from reaching a fragment without a view. initViews
        // registers again when a new view is built.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearNativeAd();
    }

    /**
     * Re-renders every unit-dependent value after a settings change, from the data already held,
     * without new requests.
     */
    @Subscribe
    public void onDialogEvent(UnusedPlaceholder event) {
        // Passes currentWeather even while it is still null, before the first response.
        if (quickActionHelper != null) {
            QuickActionHelper.bindQuickActions(binding, currentWeather);
            quickActionHelper.setConditions(currentWeather);
        }
        if (hourlyHelper != null) {
            HoroscopeLayout views = binding;
            // Temperatures are re-rendered for every entry from its hour's source temperature
            // (rank holds the number shown in the old unit; the placeholders have no hours).
            // Labels are rebuilt only for entries not named with that string resource, and a
            // TIME_UNIT other than 0 or 1 keeps the old label.
            if (hourlyHelper.entries != null && !hourlyHelper.entries.isEmpty()) {
                for (SortableEntry item : hourlyHelper.entries) {
                    // With real data, the entry at position 3 takes its temperature from
                    // hours.get(3), found through indexOf. This relies on entries and hours lining
                    // up position for position, as HourlyCallback builds them.
                    WeatherUtils.displayTemperature(hourlyHelper.hours == null ? item.rank
                            : hourlyHelper.hours.get(hourlyHelper.entries.indexOf(item)).getTemperature().getValue(), new SettingsSyncListener(item));
                    if (item.name.equals(views.root.getContext().getString(2131952065))) {
                        continue;
                    }
                    long time = item.timestamp;
                    String name = "";
                    int format = PreferenceStore2.getInt("TIME_UNIT", 1);
                    switch (format) {
                        case 0:
                            name = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(time), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR);
                            break;
                        case 1:
                            name = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(time), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
                            break;
                        default:
                            continue;
                    }
                    item.name = name;
                }
                // The chart scales to the entries' new values, as HourlyForecastFetcher.refresh
                // hands them on.
                views.hourlySection.chart.setData(hourlyHelper.entries);
                views.hourlySection.chart.invalidate();
            }
        }
        if (dailyHelper != null) {
            // Rebinds the sun times and the texts from the kept forecast, then notifies the three
            // daily rows.
            dailyHelper.applySunTimes(binding, dailyForecast);
            SunTimeBinder.bindTexts(binding, dailyForecast);
            if (dailyHelper.adapter != null)
                dailyHelper.adapter.notifyItemRangeChanged(0, 3);
        }
        if (stormHelper != null) {
            if (stormHelper.adapter != null) {
                // Every storm row is notified, however many StormHistoryCallback produced.
                stormHelper.adapter.notifyItemRangeChanged(0, stormHelper.adapter.getItemCount());
            }
        }
        if (summaryHelper != null) {
            summaryHelper.refreshAdapter();
        }
    }

    /**
     * Re-caches this fragment's data when another screen reports a change to its place. Action 4
     * names the place directly. Action 2 applies only to index 0 and resolves it to the first
     * saved place. Any other action is ignored.
     */
    @Subscribe
    public void onPlaceEvent(RefreshTask event) {
        WeatherInfo place;
        if (event.action == 4) {
            place = event.place;
            // Only the fragment whose placeBean equals the event's place responds, so other pages
            // of the same screen ignore it.
            if (!place.equals(placeBean)) {
                return;
            }
        } else if (event.action == 2) {
            if (event.index != 0) {
                return;
            }
            final List beans = AppSettings.getLocalPlaceList();
            if (beans == null || beans.isEmpty()) {
                return;
            }
            place = (WeatherInfo) beans.get(event.index);
            if (!place.equals(placeBean)) {
                return;
            }
        } else {
            return;
        }
        applyPlace(place);
    }

    /**
     * After an ad-free purchase the banner and the upgrade button are hidden, and any loaded
     * native ad is destroyed.
     */
    @Subscribe
    public void onPurchaseEvent(AdFreeEvent event) {
        binding.bannerSection.container.setVisibility(View.GONE);
        binding.radarSection.upgradeButton.setVisibility(View.GONE);
        AdBannerHelper.refreshBanner(binding);
        clearNativeAd();
    }

    /**
     * Refreshes the banner and hides the upgrade button; the native ad is left as it is.
     */
    @Subscribe
    public void onSignEvent(SignEvent event) {
        AdBannerHelper.refreshBanner(binding);
        binding.radarSection.upgradeButton.setVisibility(View.GONE);
    }

    /**
     * Re-caches only when the reported place equals this fragment's place.
     */
    @Subscribe
    public void onLocateEvent(DataHolder event) {
        WeatherInfo source = event.source;
        if (source.equals(placeBean)) {
            applyPlace(source);
        }
    }

    @Subscribe
    public void onWidgetCloseEvent(PurchaseEvent event) {
        // Hides the hourly panel's root view.
        if (summaryHelper != null) {
            summaryHelper.binding.hourlyPanel.root.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the selected page position before rebinding, because bindSelectedHoroscope reads
     * selectedPosition.
     */
    @Subscribe
    public void onHoroscopeEvent(PageSelectedEvent selectedEvent) {
        if (horoscopeHelper != null) {
            horoscopeHelper.selectedPosition = selectedEvent.position;
            horoscopeHelper.bindSelectedHoroscope();
        }
    }

    /**
     * Ad-free users and a true MainNa_Show value skip loading. Otherwise at most two attempts are
     * made while autoRefresh is true: a first failure raises the count to 1 and retries, and a
     * second failure raises it to 2, which stops further tries.
     */
    public final void showNativeAd(final boolean autoRefresh) {
        if (WeatherFineApplication.isAdFree() || FirebaseRemoteConfig.getInstance().getBoolean("MainNa_Show")) {
            return;
        }
        if (nativeAttempts < 2 && autoRefresh) {
            WeatherUtils2.loadText(getActivity(), "first_native", 0, new DownsampledBitmapDecoder() {
                @Override
                public void onConfigChanged(AdError3 code) {
                    // The retry uses the same autoRefresh value captured in this call, not the
                    // current field.
                    nativeAttempts++;
                    showNativeAd(autoRefresh);
                }

                @Override
                public void request(final AdResult controller) {
                    // Only a BannerContainer result is kept. If the fragment is being removed, the
                    // ad is kept in bannerAd but not attached, and the attempt count stays as it
                    // was.
                    if (controller instanceof BannerContainer) {
                        bannerAd = (BannerContainer) controller;
                        if (!isRemoving()) {
                            bannerAd.attachTo(binding.bannerSection.container);
                            binding.bannerSection.container.setVisibility(View.VISIBLE);
                            // Setting 2 blocks later calls, such as a refresh, from loading a
                            // second ad.
                            nativeAttempts = 2;
                        }
                    }
                }
            });
        }
    }

    /**
     * Only the place travels in the arguments Bundle; autoRefresh is set on the field alone.
     */
    public static WeatherDetailFragment newInstance(WeatherInfo bean, boolean autoRefresh) {
        WeatherDetailFragment fragment = new WeatherDetailFragment();
        fragment.autoRefresh = autoRefresh;
        Bundle bundle = new Bundle();
        bundle.putSerializable("place_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering early lets events arrive before the view exists; the handlers null-check the
        // helpers, but some still use binding directly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onRefresh() {
        // A manual refresh counts as autoRefresh, so showNativeAd may try again if fewer than two
        // attempts have been made.
        autoRefresh = true;
        loadData();
        // After 2000 ms a DispatchTask with action 15 runs on the main thread; onDestroyView
        // cancels pending main-thread tasks.
        AppUtils.postDelayedOnMain(new DispatchTask(WeatherDetailFragment.this, 15), 2000L);
    }

}
