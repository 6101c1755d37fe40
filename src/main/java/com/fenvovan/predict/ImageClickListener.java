/*
 * Reads the holder's live adapter position at tap time rather than a stored one. It then reorders,
 * rebinds, saves and posts in that order, so the saved list and the event both carry the new
 * order.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Kind 1: the main-city icon of a saved-place row; in edit mode a tap makes the row's place the
 * main city. The place moves to the top of the list, the list is saved, and the main page is told
 * (RefreshTask action 4 with the new main place and the row's former index), which moves the
 * city's page first and has that city's page cache its weather as the main city's.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ForecastAdapter.ForecastViewHolder owner;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ImageClickListener(ForecastAdapter.ForecastViewHolder owner, RecyclerView.ViewHolder holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ForecastAdapter adapter = owner.adapter;
        // -1 (RecyclerView.NO_POSITION) while the row awaits an adapter update.
        int position = holder.getAdapterPosition();
        // A position beyond the list, which can occur while rows are being removed, is ignored as
        // well.
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        AppUtils.moveToMainCity(adapter.items, position);
        // Rows 0 and position traded places and every main flag was rewritten, so all rows rebind.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        AppSettings.setLocalPlaceList(adapter.items);
        // After the move the new main place sits at index 0 and is read from there, while index
        // carries the row's old position. For example, tapping row 3 posts the place now at 0 with
        // index 3.
        RefreshTask task = new RefreshTask(adapter.items.get(0), 4);
        task.index = position;
        EventBus.getDefault().post(task);
    }
}
