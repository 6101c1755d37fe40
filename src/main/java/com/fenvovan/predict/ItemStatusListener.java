/*
 * Status listener for one list row: each status text is shown in the row's action view, prefixed
 * with the row's file size.
 */
package com.fenvovan.predict;

public final class ItemStatusListener extends DownsampledBitmapDecoder {
    public final ItemsAdapter.ItemHolder holder;
    public final long fileSize;

    public ItemStatusListener(ItemsAdapter.ItemHolder holder, long fileSize) {
        super();
        this.holder = holder;
        this.fileSize = fileSize;
    }

    @Override
    public void setText(String status) {
        // Example: if formatMonthDay returned "2 MB" and status were "done", the text is "2 MB
        // done", which is then inserted into the image_widget_size string resource.
        String size = WeatherUtils2.formatMonthDay(holder.itemView.getContext(), fileSize) + " " + status;
        final String sizeText = holder.itemView.getContext().getString(R.string.image_widget_size, size);
        holder.binding.actionView.setText(sizeText);
    }
}
