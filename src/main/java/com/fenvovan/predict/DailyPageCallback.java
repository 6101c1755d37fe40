/*
 * Passes each onKeyValue call on to the activity's maxTemps list as one TemperaturePoint.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.AboutDailyPageActivity;

/**
 * Receives one day's formatted maximum and adds it to the page's high band (DailyPageItemAdder
 * does the same for the low band).
 */
public final class DailyPageCallback extends DownsampledBitmapDecoder {

    public final AboutDailyPageActivity activity;

    public DailyPageCallback(AboutDailyPageActivity activity) {
        this.activity = activity;
    }

    /**
     * The label joins day and temp through StringHelper.concat, and the point's value is
     * parseInt(day), so a day of "25" gives the value 25.
     */
    @Override
    public final void onKeyValue(String day, String temp) {
        // day is the whole-degree number, temp the unit; "NaN" makes parseInt throw, and the page
        // then records its "NaN" point.
        activity.maxTemps.add(new TemperaturePoint(StringHelper.concat(day, temp), Integer.parseInt(day)));
    }
}
