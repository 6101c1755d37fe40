/*
 * Formats a time label: setText puts the month and day of position before the given text, joined
 * by a space, fills the dp_key string with it and shows it in timeView.
 */
package com.fenvovan.predict;

public final class ProgressTextCallback extends DownsampledBitmapDecoder {

    public final ItemsAdapter.ItemHolder holder;
    public final long position;

    public ProgressTextCallback(ItemsAdapter.ItemHolder holder, long position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void setText(String text) {
        String time = WeatherUtils2.formatMonthDay(holder.itemView.getContext(), position) + " " + text;
        String info = holder.itemView.getContext().getString(R.string.dp_key, time);
        holder.binding.timeView.setText(info);
    }
}
