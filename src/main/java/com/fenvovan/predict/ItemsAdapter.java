/*
 * Adapter over a list of WeatherAlert. onCreateViewHolder inflates item_alert and looks up its six
 * child views by hand, and onBindViewHolder fills them from one alert. A missing colour or
 * description falls back to an empty string, an alert without a usable first area clears the three
 * text views, and time display goes to WeatherUtils with callbacks that write into the holder. The
 * list is held by reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

/**
 * The list of AlertListPageActivity: one row per alert with its level colour, its description,
 * the issue and end time of its first area and that area's bulletin text. A null list shows no
 * rows.
 */
public final class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {
    /**
     * Held as given, not copied; it may be null, which getItemCount treats as an empty list.
     */
    public final List<WeatherAlert> alerts;

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public ItemHolder(@NonNull ListItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public ItemsAdapter(List<WeatherAlert> alerts) {
        this.alerts = alerts;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, R.layout.item_alert, parent, false);
        // missingId always holds the ID being looked up, so the exception names the first view
        // absent from the layout.
        int missingId = R.id.alert_item_color;
        ImageView colorView = ViewBindings.findChildViewById(view, missingId);
        if (colorView != null) {
            missingId = R.id.alert_item_title;
            TextView titleView = ViewBindings.findChildViewById(view, missingId);
            if (titleView != null) {
                missingId = R.id.alert_item_text;
                TextView textView = ViewBindings.findChildViewById(view, missingId);
                if (textView != null) {
                    missingId = R.id.alert_item_issued;
                    TextView issuedView = ViewBindings.findChildViewById(view, missingId);
                    if (issuedView != null) {
                        missingId = R.id.alert_item_divider;
                        View divider = ViewBindings.findChildViewById(view, missingId);
                        if (divider != null) {
                            missingId = R.id.alert_item_valid;
                            TextView validView = ViewBindings.findChildViewById(view, missingId);
                            if (validView != null) {
                                // The holder is made only when all six views are found; any null
                                // falls through to the throw.
                                return new ItemHolder(new ListItemBinding((RelativeLayout) view, colorView, titleView,
                                        textView, issuedView, divider, validView));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        WeatherAlert alert = alerts.get(position);
        // A missing colour or description leaves an empty value, as on the weather page's alert
        // strip.
        String color = "";
        // The catch covers a null anywhere in the chain, whether from getColor() or from getHex().
        try {
            color = alert.getColor().getHex();
        } catch (Exception ignore) {
        }
        // An empty hex is still passed on, so getColorResourceId decides which colour an unknown
        // level gets.
        holder.binding.imageView.setImageResource(PredictUtils.getColorResourceId(color));
        String description = "";
        try {
            description = alert.getDescription().getLocalized();
        } catch (Exception ignore) {
        }
        holder.binding.titleView.setText(description);

        List<WeatherAlert.AlertArea> areas = alert.getAreas();
        // Rows are recycled, so each view is reset here; otherwise a row would keep the texts of
        // the alert it showed before.
        if (areas == null || areas.isEmpty() || areas.get(0) == null) {
            holder.binding.subtitleView.setText("");
            holder.binding.timeView.setText("");
            holder.binding.actionView.setText("");
            return;
        }
        WeatherAlert.AlertArea area = areas.get(0);
        holder.binding.subtitleView.setText(area.getText());
        // The time follows the time-unit setting; the callbacks put the date before it.
        WeatherUtils.displayTime(area.getEpochStartTime(), new ProgressTextCallback(holder, area.getEpochStartTime()));
        // The end time goes to a second callback type; each callback keeps the holder and the
        // epoch value it was made with.
        WeatherUtils.displayTime(area.getEpochEndTime(), new ItemStatusListener(holder, area.getEpochEndTime()));
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so RecyclerView never calls onBindViewHolder when there is nothing
        // to show.
        return alerts == null ? 0 : alerts.size();
    }
}
