/*
 * Binds hourly forecast rows. onCreateViewHolder inflates the row layout and looks up its four
 * child views in order, failing with the id of the first one that is missing. onBindViewHolder
 * fills those views from the CurrentConditions at that position. Time and temperature are
 * formatted through WeatherUtils callbacks that write straight into the row. The list is held as
 * given, so its current size and contents drive getItemCount and binding.
 */
package com.fenvovan.predict;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

/**
 * List adapter of the hourly page (AboutHourlyPageActivity), despite its name: one row per hour the
 * server sent, with time, weather icon, weather text and temperature. cityName is the city the
 * hours belong to.
 */
public final class LayoutBinding extends RecyclerView.Adapter<LayoutBinding.Widgets> {
    /**
     * Held by reference, not copied; getItemCount treats null as an empty list.
     */
    public final List<CurrentConditions> hours;
    public final String cityName;

    /** Holder of one hour's row. */
    public static final class Widgets extends RecyclerView.ViewHolder {
        public final HourlyItemBinding binding;

        public Widgets(@NonNull HourlyItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public LayoutBinding(List<CurrentConditions> hours, String cityName) {
        this.hours = hours;
        this.cityName = cityName;
    }

    @NonNull
    @Override
    public final Widgets onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hourly_page, parent, false);
        // missingId names the view being looked up, so the exception reports the first one absent.
        int missingId = R.id.hourly_page_time;
        TextView timeText = ViewBindings.findChildViewById(view, R.id.hourly_page_time);
        if (timeText != null) {
            missingId = R.id.hourly_page_icon;
            ImageView iconView = ViewBindings.findChildViewById(view, R.id.hourly_page_icon);
            if (iconView != null) {
                missingId = R.id.hourly_page_phrase;
                TextView phraseText = ViewBindings.findChildViewById(view, R.id.hourly_page_phrase);
                if (phraseText != null) {
                    missingId = R.id.hourly_page_temperature;
                    TextView temperatureText = ViewBindings.findChildViewById(view, R.id.hourly_page_temperature);
                    if (temperatureText != null) {
                        // The cast holds only if the row layout's root is a LinearLayout.
                        return new Widgets(new HourlyItemBinding((LinearLayout) view, timeText, iconView, phraseText, temperatureText));
                    }
                }
            }
        }
        // Reached when any lookup fails. For example, a layout lacking hourly_page_phrase reports
        // that id, because missingId was set just before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(@NonNull Widgets holder, int position) {
        CurrentConditions hour = hours.get(position);
        final HourlyItemBinding row = holder.binding;
        // displayTime hands the formatted time back through setText instead of returning it; row
        // is final so the anonymous callback can capture it.
        WeatherUtils.displayTime(hour.getEpochDateTime(), new DownsampledBitmapDecoder() {
            @Override
            public final void setText(String text) {
                row.timeText.setText(text);
            }
        });
        row.phraseText.setText(hour.getIconPhrase());
        // A missing liquid amount counts as 0.0, so the drawable lookup still receives a number.
        double liquid = hour.getTotalLiquid() == null ? 0.0d : hour.getTotalLiquid().getValue();
        row.iconView.setImageResource(WeatherUtils2.getWeatherDrawableId(hour.getWeatherIcon(), liquid, hour.isDaylight(), hour.getIconPhrase(), 2));
        // An hour without a temperature shows none rather than the previous row's.
        if (hour.getTemperature() == null) {
            row.textView.setText("");
        } else {
            // TextViewCallback receives the formatted temperature for this holder's row.
            WeatherUtils.displayTemperature(hour.getTemperature().getValue(), new TextViewCallback(holder));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows instead of throwing.
        return hours == null ? 0 : hours.size();
    }
}
