/*
 * Overrides the base onKeyValue hook to show the key in weatherText and the value in windText.
 */
package com.fenvovan.predict;

public final class TextUpdater extends DownsampledBitmapDecoder {
    public final ForecastViewHolder binding;

    public TextUpdater(ForecastViewHolder binding) {
        this.binding = binding;
    }

    @Override
    public void onKeyValue(String key, String value) {
        binding.weatherText.setText(key);
        binding.windText.setText(value);
    }
}
