/*
 * Adapts the list of daily forecast items to item_daily_page columns. Each holder finds its four
 * views once, and each bind formats the item's epoch date twice and fills the icon and phrase from
 * its Day block.
 */
package com.fenvovan.predict;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Columns of the 10-day page, one per day the server sent: weekday, date, day icon and day text.
 * The temperature chart is drawn under the columns by WeatherFineDailyForecastView.
 */
public final class DailyPageAdapter extends RecyclerView.Adapter<DailyPageAdapter.DayHolder> {
    /**
     * The list is stored as given and read on every bind and count, so a change to it shows only
     * after the adapter is notified.
     */
    public final List<DailyForecast.DailyForecastItem> days;

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final TextView weekText;
        public final TextView dateText;
        public final ImageView iconView;
        public final TextView phraseText;

        public DayHolder(@NonNull View view) {
            super(view);
            weekText = view.findViewById(R.id.daily_page_week);
            dateText = view.findViewById(R.id.daily_page_date);
            iconView = view.findViewById(R.id.daily_page_icon);
            phraseText = view.findViewById(R.id.daily_page_phrase);
        }
    }

    public DailyPageAdapter(List<DailyForecast.DailyForecastItem> days) {
        this.days = days;
    }

    @NonNull
    @Override
    public final DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_page, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull DayHolder holder, int position) {
        DailyForecast.DailyForecastItem day = days.get(position);
        // The same epoch date feeds both the weekday text and the month-day text.
        long epochDate = day.getEpochDate();
        holder.weekText.setText(WeatherUtils2.formatDate(holder.itemView.getContext(), epochDate));
        holder.dateText.setText(WeatherUtils2.formatMonthDay(holder.itemView.getContext(), epochDate));
        // A day without its Day block keeps the date and shows no icon or text.
        DailyForecast.DailyForecastItem.DayDetail detail = day.getDay();
        if (detail == null) {
            // Both views must be cleared because holders are reused; otherwise a recycled column
            // would keep the previous day's icon and text.
            holder.iconView.setImageDrawable(null);
            holder.phraseText.setText("");
            return;
        }
        // A missing total liquid counts as 0.0 when the icon is chosen.
        double liquid = detail.getTotalLiquid() == null ? 0.0d : detail.getTotalLiquid().getValue();
        holder.iconView.setImageResource(WeatherUtils2.getWeatherDrawableId(detail.getIcon(), liquid, true, detail.getIconPhrase(), 2));
        // The icon phrase is both an input to the icon choice and the text shown under it.
        holder.phraseText.setText(detail.getIconPhrase());
    }

    @Override
    public final int getItemCount() {
        // The page builds the adapter even when the extra is missing.
        return days == null ? 0 : days.size();
    }
}
