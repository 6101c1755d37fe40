/*
 * Adapts a ForecastViewHolder to the DownsampledBitmapDecoder contract by storing text passed to
 * setText as its title.
 */
package com.fenvovan.predict;

public final class BitmapLoadCallback extends DownsampledBitmapDecoder {
    public final ForecastViewHolder binding;

    public BitmapLoadCallback(ForecastViewHolder binding) {
        this.binding = binding;
    }

    @Override
    public final void setText(String text) {
        binding.title = text;
    }
}
