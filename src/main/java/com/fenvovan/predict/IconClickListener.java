/*
 * Keeps the row's owner and the place the row was bound to. onClick edits the adapter's own list,
 * so the shown rows, the saved places and the posted event all change within one tap.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Kind 1: the delete icon of a saved-place row, shown in edit mode on every row but the main
 * city's. Removes the place from the list and from the saved places, then tells the main page
 * (RefreshTask action 2), which drops the city's page.
 */
public final class IconClickListener implements View.OnClickListener {
    public final ForecastAdapter.ForecastViewHolder owner;
    public final WeatherInfo item;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public IconClickListener(ForecastAdapter.ForecastViewHolder owner, WeatherInfo item, RecyclerView.ViewHolder holder, int kind) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ForecastAdapter adapter = owner.adapter;
        // The place is found by its key, so a row rebound since the listener was set still
        // removes the place it shows.
        int index = adapter.items.indexOf(item);
        // A place that is already gone, as after a double tap, is a no-op, so nothing is removed
        // twice and no second event is posted.
        if (index < 0) {
            return;
        }
        // The list is changed before notifyItemRemoved, which RecyclerView needs in order to
        // animate that index.
        adapter.items.remove(index);
        adapter.notifyItemRemoved(index);
        AppSettings.setLocalPlaceList(adapter.items);
        EventBus.getDefault().post(new RefreshTask(item, 2));
    }
}
