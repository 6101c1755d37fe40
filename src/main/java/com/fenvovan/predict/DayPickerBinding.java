/*
 * View binding for a day picker that holds two RecyclerViews, days and weeks, and reports days as
 * its root view.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DayPickerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView days;

    @NonNull
    public final RecyclerView weeks;

    public DayPickerBinding(@NonNull RecyclerView days, @NonNull RecyclerView weeks) {
        this.days = days;
        this.weeks = weeks;
    }

    @Override
    @NonNull
    public View getRoot() {
        return days;
    }

}
