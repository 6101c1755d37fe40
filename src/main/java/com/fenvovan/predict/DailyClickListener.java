/*
 * On click, checks that the bound helper has days, then starts AboutDailyPageActivity with those
 * days through ActivityLauncher.
 */
package com.fenvovan.predict;

import android.content.Intent;
import android.view.View;

import com.fenvovan.predict.ui.activity.AboutDailyPageActivity;

/**
 * "More" on the daily forecast card: opens the 10-day page with the card's days in the
 * "daily_list" extra. kind is 0, the only value the page uses.
 */
public final class DailyClickListener implements View.OnClickListener {
    public final SunTimeBinder dailyHelper;
    public final HoroscopeLayout layout;
    public final int kind;

    public DailyClickListener(SunTimeBinder dailyHelper, HoroscopeLayout layout, int kind) {
        this.dailyHelper = dailyHelper;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty list opens nothing, so the page is never started without days.
        if (dailyHelper.items == null || dailyHelper.items.isEmpty()) {
            return;
        }
        // The context is taken from the card's root view at the moment of the click.
        Intent intent = new Intent(layout.root.getContext(), AboutDailyPageActivity.class);
        intent.putExtra("daily_list", dailyHelper.items);
        ActivityLauncher.startActivitySafely(layout.root.getContext(), intent);
    }
}
