package com.fenvovan.predict;

/**
 * Shows text updates in the holder's label view.
 */
public final class TextUpdateCallback extends DownsampledBitmapDecoder {
    public final ItemAdapter.Holder holder;

    public TextUpdateCallback(ItemAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void setText(String str) {
        this.holder.binding.label.setText(str);
    }
}
