/*
 * Writes a title and subtitle pair into the two text views of a WeatherItemViewHolder whenever
 * onKeyValue is called.
 */
package com.fenvovan.predict;

public final class DualTextBinder extends DownsampledBitmapDecoder {
    public final WeatherItemViewHolder holder;

    public DualTextBinder(WeatherItemViewHolder weatherItemViewHolder) {
        this.holder = weatherItemViewHolder;
    }

    @Override
    public final void onKeyValue(String title, String subtitle) {
        this.holder.title.setText(title);
        this.holder.subtitle.setText(subtitle);
    }
}
