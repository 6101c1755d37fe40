/*
 * Adds one TemperaturePoint to the activity's minTemps for each day and temperature pair it
 * receives.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.AboutDailyPageActivity;

public final class DailyPageItemAdder extends DownsampledBitmapDecoder {

    public final AboutDailyPageActivity activity;

    public DailyPageItemAdder(AboutDailyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyValue(String day, String temp) {
        // The label joins day and temp, and the position is the day parsed as an int; a
        // non-numeric day throws NumberFormatException.
        activity.minTemps.add(new TemperaturePoint(StringHelper.concat(day, temp), Integer.parseInt(day)));
    }
}
