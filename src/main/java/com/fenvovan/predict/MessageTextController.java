/*
 * Implements DownsampledBitmapDecoder's setText by writing the text into the subtitle view of the
 * ForecastViewHolder given at construction.
 */
package com.fenvovan.predict;

public final class MessageTextController extends DownsampledBitmapDecoder {
    public final ForecastAdapter.ForecastViewHolder owner;

    @Override
    public final void setText(String text) {
        owner.binding.subtitleView.setText(text);
    }

    public MessageTextController(ForecastAdapter.ForecastViewHolder forecastViewHolder) {
        super();
        this.owner = forecastViewHolder;
    }
}
