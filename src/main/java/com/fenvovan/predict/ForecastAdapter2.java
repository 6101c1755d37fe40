/*
 * Two-page, horizontally snapping RecyclerView adapter that shows one LocationInfo: page 0 binds a
 * weather card and page 1 a forecast card with two extra values. getItemViewType maps position 0
 * to view type 1 and position 1 to view type 0. onCreateViewHolder uses the view type to choose
 * which child layout goes into a shared titled item, and onBindViewHolder casts the holder by
 * position, so these three mappings must stay in step or the casts fail. Layout checks throw
 * NullPointerException naming the first required child view that is missing.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ForecastAdapter2 extends RecyclerView.Adapter {

    /**
     * Supplies data to both pages; when it is null, onBindViewHolder leaves the views as inflated.
     */
    public LocationInfo locationInfo;

    public ForecastAdapter2(LocationInfo locationInfo, RecyclerView recyclerView) {
        this.locationInfo = locationInfo;

        // PagerSnapHelper makes each fling settle on a single page. attachToRecyclerView throws
        // IllegalStateException if the RecyclerView already has a fling listener, for instance
        // from an earlier snap helper, so the listener is cleared first.
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        recyclerView.setOnFlingListener(null);
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int getItemViewType(int position) {
        // The first page uses view type 1, the second view type 0.
        return position == 0 ? 1 : 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the outer item and checks for its title text view and item container. missingId
        // is set before each lookup, so if a lookup fails, the exception names the id that was
        // absent.
        View listItemView = EventTypes.inflateView(parent, 2131558534, parent, false);
        int missingId = 2131362313;
        TextView titleView = (TextView) ViewBindings.findChildViewById(listItemView, 2131362313);
        if (titleView != null) {
            missingId = 2131363341;
            LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(listItemView, 2131363341);
            if (itemContainer != null) {
                ListItemBinding2 listItemBinding = new ListItemBinding2((ConstraintLayout) listItemView, titleView, itemContainer);
                // View type 0 (position 1) gets the forecast layout and a ForecastViewHolder;
                // every other type falls through to the weather layout below.
                if (viewType == 0) {
                    View forecastView = EventTypes.inflateView(parent, 2131558839, parent, false);
                    int forecastMissingId;
                    // Checks each required child of the forecast layout in order. The first null
                    // result leaves its id in forecastMissingId, set either in an else branch or
                    // by the assignment just before the check, and control drops to the throw
                    // after the chain.
                    if ((TextView) ViewBindings.findChildViewById(forecastView, 2131362038) != null) {
                        if ((ImageView) ViewBindings.findChildViewById(forecastView, 2131362131) != null) {
                            if ((RelativeLayout) ViewBindings.findChildViewById(forecastView, 2131362412) != null) {
                                RelativeLayout forecastRoot = (RelativeLayout) forecastView;
                                if ((TextView) ViewBindings.findChildViewById(forecastView, 2131362927) != null) {
                                    forecastMissingId = 2131362933;
                                    if ((TextView) ViewBindings.findChildViewById(forecastView, 2131362933) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(forecastView, R.id.time) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(forecastView, 2131362963) != null) {
                                                if ((TextView) ViewBindings.findChildViewById(forecastView, 2131363290) != null) {
                                                    forecastMissingId = 2131363303;
                                                    if ((TextView) ViewBindings.findChildViewById(forecastView, 2131363303)
                                                            != null) {
                                                        if ((TextView) ViewBindings.findChildViewById(forecastView, 2131363323)
                                                                != null) {
                                                            if ((ImageView) ViewBindings.findChildViewById(forecastView,
                                                                    2131363330) != null) {
                                                                // With every child present, the title becomes the
                                                                // app name plus a fixed suffix. The forecast root is
                                                                // added to the outer container before the holder
                                                                // wraps the outer binding.
                                                                titleView.setText(parent.getContext()
                                                                        .getString(com.ironsource.sdk.mediation.R.string.app_name)
                                                                        + " 4×1(5×1)");
                                                                itemContainer.addView(forecastRoot);
                                                                return new ForecastViewHolder(listItemBinding);
                                                            }
                                                            forecastMissingId = 2131363330;
                                                        } else {
                                                            forecastMissingId = 2131363323;
                                                        }
                                                    }
                                                } else {
                                                    forecastMissingId = 2131363290;
                                                }
                                            } else {
                                                forecastMissingId = 2131362963;
                                            }
                                        } else {
                                            forecastMissingId = R.id.time;
                                        }
                                    }
                                } else {
                                    forecastMissingId = 2131362927;
                                }
                            } else {
                                forecastMissingId = 2131362412;
                            }
                        } else {
                            forecastMissingId = 2131362131;
                        }
                    } else {
                        forecastMissingId = 2131362038;
                    }
                    // Reached only when a forecast child is missing; getResourceName turns the
                    // recorded id into a readable name for the message.
                    String resourceName = forecastView.getResources().getResourceName(forecastMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Weather layout for view type 1 (position 0). Its required children differ from
                // the forecast layout: it also needs RelativeLayout 2131362771 but does not check
                // 2131362933 or 2131363303.
                View weatherView = EventTypes.inflateView(parent, 2131558843, parent, false);
                int weatherMissingId;
                if ((TextView) ViewBindings.findChildViewById(weatherView, 2131362038) != null) {
                    if ((ImageView) ViewBindings.findChildViewById(weatherView, 2131362131) != null) {
                        if ((RelativeLayout) ViewBindings.findChildViewById(weatherView, 2131362412) != null) {
                            if ((RelativeLayout) ViewBindings.findChildViewById(weatherView, 2131362771) != null) {
                                RelativeLayout weatherRoot = (RelativeLayout) weatherView;
                                if ((TextView) ViewBindings.findChildViewById(weatherView, 2131362927) != null) {
                                    if ((TextView) ViewBindings.findChildViewById(weatherView, R.id.time) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(weatherView, 2131362963) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(weatherView, 2131363290) != null) {
                                                weatherMissingId = 2131363323;
                                                if ((TextView) ViewBindings.findChildViewById(weatherView, 2131363323) != null) {
                                                    if ((ImageView) ViewBindings.findChildViewById(weatherView, 2131363330)
                                                            != null) {
                                                        titleView.setText(parent.getContext()
                                                                .getString(com.ironsource.sdk.mediation.R.string.app_name)
                                                                + " 4×1(5×1)");
                                                        itemContainer.addView(weatherRoot);
                                                        return new WeatherItemViewHolder(listItemBinding);
                                                    }
                                                    weatherMissingId = 2131363330;
                                                }
                                            } else {
                                                weatherMissingId = 2131363290;
                                            }
                                        } else {
                                            weatherMissingId = 2131362963;
                                        }
                                    } else {
                                        weatherMissingId = R.id.time;
                                    }
                                } else {
                                    weatherMissingId = 2131362927;
                                }
                            } else {
                                weatherMissingId = 2131362771;
                            }
                        } else {
                            weatherMissingId = 2131362412;
                        }
                    } else {
                        weatherMissingId = 2131362131;
                    }
                } else {
                    weatherMissingId = 2131362038;
                }
                String resourceName = weatherView.getResources().getResourceName(weatherMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the outer item lacks its title or its container; missingId holds whichever
        // lookup failed.
        String resourceName = listItemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null locationInfo binds nothing on either page, so views keep their inflated or
        // recycled content.
        LocationInfo location = locationInfo;
        if (location == null) {
            return;
        }

        // Position 0 pairs with view type 1, which onCreateViewHolder turns into a
        // WeatherItemViewHolder, so this cast holds only while the mappings agree.
        if (position == 0) {
            WeatherItemViewHolder weatherHolder = (WeatherItemViewHolder) holder;
            Objects.requireNonNull(weatherHolder);

            // The label goes into the action text, and the time text gets a date prefix followed
            // by the formatted date.
            String action = location.label;
            weatherHolder.action.setText(action);

            long timestamp = location.timestamp;
            int dateUnit = AppSettings.getDateUnit();
            String formattedDate = WeatherUtils2.formatDate(weatherHolder.itemView.getContext(), timestamp);
            String month = WeatherUtils2.formatTwoDigits(WeatherUtils2.getMonth(timestamp));
            String day = WeatherUtils2.formatTwoDigits(WeatherUtils2.getFieldFromMillis(5, timestamp));

            TextView timeView;
            StringBuilder datePrefix;
            // dateUnit 0 orders the prefix month/day, and any other value orders it day/month.
            // With month "03" and day "07" the text is "03/07 " or "07/03 " followed by
            // formatDate's result.
            if (dateUnit == 0) {
                timeView = weatherHolder.time;
                datePrefix = TextJoiner.join(month, "/", day);
            } else {
                timeView = weatherHolder.time;
                datePrefix = TextJoiner.join(day, "/", month);
            }
            timeView.setText(datePrefix.append(" ").append(formattedDate).toString());

            String weatherLabel = location.sentinelText;
            weatherHolder.temperature.setText(weatherLabel);

            WeatherUtils.displayTemperature(location.threshold, new DualTextBinder(weatherHolder));

            // The icon id comes from count, score, whether the timestamp falls in daytime, and the
            // sentinel text, with the last argument fixed at 1 on both pages.
            int drawableId = WeatherUtils2.getWeatherDrawableId(location.count, location.score, WeatherUtils2.isDaytime(timestamp), weatherLabel, 1);
            weatherHolder.icon.setImageResource(drawableId);
        } else if (position == 1) {
            ForecastViewHolder forecastHolder = (ForecastViewHolder) holder;
            Objects.requireNonNull(forecastHolder);

            String lowTemp = location.label;
            forecastHolder.lowTempText.setText(lowTemp);

            long timestamp = location.timestamp;
            int dateUnit = AppSettings.getDateUnit();
            String formattedDate = WeatherUtils2.formatDate(forecastHolder.itemView.getContext(), timestamp);
            String month = WeatherUtils2.formatTwoDigits(WeatherUtils2.getMonth(timestamp));
            String day = WeatherUtils2.formatTwoDigits(WeatherUtils2.getFieldFromMillis(5, timestamp));

            TextView timeView;
            StringBuilder datePrefix;
            if (dateUnit == 0) {
                timeView = forecastHolder.timeText;
                datePrefix = TextJoiner.join(month, "/", day);
            } else {
                timeView = forecastHolder.timeText;
                datePrefix = TextJoiner.join(day, "/", month);
            }
            timeView.setText(datePrefix.append(" ").append(formattedDate).toString());

            String firstTemp = location.sentinelText;
            forecastHolder.humidityText.setText(firstTemp);

            WeatherUtils.displayTemperature(location.threshold, new TextUpdater(forecastHolder));

            int drawableId = WeatherUtils2.getWeatherDrawableId(location.count, location.score, WeatherUtils2.isDaytime(timestamp), firstTemp, 1);
            forecastHolder.iconView.setImageResource(drawableId);

            // maxDistanceB goes through a BitmapLoadCallback and maxDistanceA through a
            // ForecastTextBinder, each built on this holder; distanceA is read first but displayed
            // second.
            double distanceA = location.maxDistanceA;
            WeatherUtils.displayTemperature(location.maxDistanceB, new BitmapLoadCallback(forecastHolder));
            WeatherUtils.displayTemperature(distanceA, new ForecastTextBinder(forecastHolder));
        }
    }

    @Override
    public final int getItemCount() {
        // Always two pages.
        return 2;
    }
}
