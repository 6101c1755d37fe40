/*
 * Holds one forecast list row. The constructor passes the binding's root view to
 * RecyclerView.ViewHolder, hides one image inside binding.container, and caches the row's text and
 * icon views from that container so an adapter can fill them without looking them up again.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ForecastViewHolder extends RecyclerView.ViewHolder {
  public TextView timeText;
  public ImageView iconView;
  public TextView highTempText;
  public TextView lowTempText;
  public TextView humidityText;
  public TextView windText;
  public TextView weatherText;
  public String title;

  public ForecastViewHolder(@NonNull ListItemBinding2 binding) {
    super(binding.rootView);

    ((ImageView) binding.container.findViewById(2131362131)).setVisibility(View.GONE);

    // Each lookup searches binding.container, not the root view, and a field stays null if its id
    // is not found there.
    highTempText = binding.container.findViewById(2131362933);
    lowTempText = binding.container.findViewById(2131362038);
    weatherText = binding.container.findViewById(2131362927);
    windText = binding.container.findViewById(2131363290);
    timeText = binding.container.findViewById(R.id.time);
    iconView = binding.container.findViewById(2131363330);
    humidityText = binding.container.findViewById(2131363323);

  }
}
