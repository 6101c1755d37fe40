/*
 * A text sink that writes the formatted temperature into a drawer city card instead of a view.
 */
package com.fenvovan.predict;

/**
 * Receives a temperature formatted by WeatherUtils.displayTemperature and stores it as the
 * summary of a drawer city card.
 */
public final class ValueFormatter extends DownsampledBitmapDecoder {
    public final ConfigValue card;

    public ValueFormatter(ConfigValue card) {
        this.card = card;
    }

    @Override
    public final void setText(String text) {
        // Replaces the card's summary each time it is called; the last text set is the one kept.
        card.summary = text;
    }
}
