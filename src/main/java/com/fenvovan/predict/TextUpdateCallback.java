/*
 * Receives text through a DownsampledBitmapDecoder callback and shows it in the label of the
 * CityViewHolder it was created for.
 */
package com.fenvovan.predict;

public final class TextUpdateCallback extends DownsampledBitmapDecoder {
    public final CityViewHolder holder;

    public TextUpdateCallback(CityViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void setText(String str) {
        this.holder.binding.label.setText(str);
    }
}
