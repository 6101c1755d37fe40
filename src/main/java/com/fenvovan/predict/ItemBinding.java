/*
 * RecyclerView adapter that shows daily forecast items as cards inflated from marquee_card.
 * onCreateViewHolder looks up the card's four child views, wraps them in a MarqueeCardBinding and
 * keeps the parent's Context, which onBindViewHolder later needs for date formatting. Binding
 * fills the subtitle with a formatted date and hands the date to WeatherUtils with a callback on
 * the holder. It then sets a weather icon and a temperature line, each in its own try block so one
 * failing does not stop the other.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;

import java.util.List;

public final class ItemBinding extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DailyForecast.DailyForecastItem> items;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public MarqueeCardBinding binding;

        public ItemViewHolder(@NonNull MarqueeCardBinding marqueeCardBinding) {
            super(marqueeCardBinding.rootLayout);
            this.binding = marqueeCardBinding;
        }
    }

    @Override
    public final int getItemCount() {
        // Fixed at three regardless of the list, so items must hold at least three entries or get
        // throws during binding.
        return 3;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DailyForecast.DailyForecastItem dailyItem = this.items.get(i);
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        long epochDate = dailyItem.getEpochDate();
        // Relies on the context stored by onCreateViewHolder.
        String formatDate = WeatherUtils2.formatDate(this.context, epochDate);
        MarqueeCardBinding marqueeCardBinding = itemViewHolder.binding;
        marqueeCardBinding.subtitleMarquee.setText(formatDate);
        WeatherUtils.displayDateFormat(epochDate, new TextBindingCallback(itemViewHolder));
        try {
            int icon = dailyItem.getDay().getIcon();
            double amount = dailyItem.getDay().getTotalLiquid().getValue();
            String description = dailyItem.getDay().getIconPhrase();
            // The drawable is chosen from the day's icon code, total liquid amount and phrase, and
            // from whether WeatherUtils2.isDaytime counts the current time as daytime.
            marqueeCardBinding.iconView.setImageResource(WeatherUtils2.getWeatherDrawableId(icon, amount, WeatherUtils2.isDaytime(System.currentTimeMillis()), description, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        try {
            double maxTemperature = dailyItem.getTemperature().getMaximum().getValue();
            double minTemperature = dailyItem.getTemperature().getMinimum().getValue();
            // Both calls write into the same builder, maximum first and then minimum, and the
            // combined text is set after both.
            WeatherUtils.displayTemperature(maxTemperature, new TildeJoinSink(sb));
            WeatherUtils.displayTemperature(minTemperature, new StringBuilderSink(sb));
            itemViewHolder.binding.marqueeText.setText(sb);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        View view = EventTypes.inflateView(viewGroup, R.layout.marquee_card, viewGroup, false);
        // i2 tracks the id being looked up, so the exception at the end names the first child that
        // was missing.
        int i2 = R.id.duration;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
        if (textView != null) {
            i2 = R.id.marquee_text;
            MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.marquee_text);
            if (marqueeTextView != null) {
                i2 = R.id.icon_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
                if (imageView != null) {
                    i2 = R.id.subtitle_marquee;
                    MarqueeTextView marqueeTextView2 = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.subtitle_marquee);
                    if (marqueeTextView2 != null) {
                        return new ItemViewHolder(new MarqueeCardBinding((ConstraintLayout) view, textView, marqueeTextView, imageView, marqueeTextView2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public ItemBinding(List<DailyForecast.DailyForecastItem> list) {
        this.items = list;
    }
}
