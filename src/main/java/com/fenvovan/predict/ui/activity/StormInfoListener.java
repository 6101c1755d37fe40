/*
 * Extends DownsampledBitmapDecoder only to add a final reference to the storm page, which is set
 * once at construction.
 */
package com.fenvovan.predict.ui.activity;

import com.fenvovan.predict.DownsampledBitmapDecoder;

/**
 * Ad callback of the storm map page; it keeps the page so that the task posted after the ad has
 * loaded (DispatchTask kind 14) can reach it.
 */
public class StormInfoListener extends DownsampledBitmapDecoder {
    public final StormInfoPageActivity activity;

    public StormInfoListener(StormInfoPageActivity activity) {
        super();
        this.activity = activity;
    }
}
