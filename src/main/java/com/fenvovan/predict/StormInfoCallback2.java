/*
 * Sends each text it receives through setText to the storm info page as the legend value at index
 * 0, and holds the activity for as long as this callback is kept.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.StormInfoPageActivity;

public final class StormInfoCallback2 extends DownsampledBitmapDecoder {

    public final StormInfoPageActivity activity;

    public StormInfoCallback2(StormInfoPageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void setText(String string) {
        StormInfoPageActivity activity = this.activity;
        int initialIndex = StormInfoPageActivity.initialIndex;
        activity.setLegendValue(0, string);
    }
}
