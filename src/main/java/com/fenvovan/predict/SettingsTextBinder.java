/*
 * Adapts a DetailViewHolder to the DownsampledBitmapDecoder setText callback, writing any text it
 * receives into the holder's subtitle view.
 */
package com.fenvovan.predict;

public final class SettingsTextBinder extends DownsampledBitmapDecoder {

    public final WeatherListAdapter.DetailViewHolder binding;

    public SettingsTextBinder(WeatherListAdapter.DetailViewHolder binding) {
        this.binding = binding;
    }

    @Override
    public final void setText(String text) {
        binding.binding.subtitleText.setText(text);
    }
}
