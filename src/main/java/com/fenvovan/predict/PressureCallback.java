/*
 * The formatter calls setText with the finished string, and this callback passes it to the
 * activity as the value of legend row 2.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.StormInfoPageActivity;

/**
 * Puts the formatted wind value it receives into legend row 2 of the storm detail panel.
 */
public final class PressureCallback extends DownsampledBitmapDecoder {
    public final StormInfoPageActivity activity;

    public PressureCallback(StormInfoPageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void setText(String text) {
        // Always writes row 2, whatever the text.
        this.activity.setLegendValue(2, text);
    }
}
