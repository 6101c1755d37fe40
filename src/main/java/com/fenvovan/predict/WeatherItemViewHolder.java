/*
 * Caches the views of a weather list row. They are looked up once from the binding's container, so
 * binding an item needs no further tree search. A badge image is hidden at construction.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

public final class WeatherItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView action, temperature, title, subtitle, time;

    public WeatherItemViewHolder(@NonNull ListItemBinding2 binding) {
        super(binding.rootView);
        // The badge view must exist in the container, or setVisibility is called on null.
        ImageView badge = binding.container.findViewById(2131362131);
        badge.setVisibility(View.GONE);

        title = binding.container.findViewById(2131362927);
        subtitle = binding.container.findViewById(2131363290);

        action = binding.container.findViewById(2131362038);
        // R here is androidx.media.R, so this view is found by that library's time id.
        time = binding.container.findViewById(R.id.time);
        temperature = binding.container.findViewById(2131363323);

        icon = binding.container.findViewById(2131363330);
    }
}
