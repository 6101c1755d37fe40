/*
 * Called with the second value once it is formatted; the first must already be in binding.title,
 * or the row shows "null~".
 */
package com.fenvovan.predict;

/**
 * Shows the temperature range of a forecast row: the value stored as the row's title first, then
 * this one, joined by "~".
 */
public final class ForecastTextBinder extends DownsampledBitmapDecoder {
    public final ForecastViewHolder binding;

    public ForecastTextBinder(ForecastViewHolder binding) {
        this.binding = binding;
    }

    @Override
    public final void setText(String text) {
        // For title "12" and text "20" the row reads 12~20.
        binding.highTempText.setText(binding.title + "~" + text);
    }
}
