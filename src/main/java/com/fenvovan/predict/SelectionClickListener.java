/*
 * Click listener for one day cell. It records its index as the adapter's selected index and then
 * calls selectDay(false), so the index is in place before the adapter reacts.
 */
package com.fenvovan.predict;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final WeekDayAdapter owner;
    public final int index;

    public SelectionClickListener(WeekDayAdapter weekDayAdapter, int i) {
        this.owner = weekDayAdapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        WeekDayAdapter weekDayAdapter = this.owner;
        weekDayAdapter.selectedIndex = this.index;
        weekDayAdapter.selectDay(false);
    }
}
