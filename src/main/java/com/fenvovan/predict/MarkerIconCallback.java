/*
 * A text callback that writes each text it receives into the marker options' title. The activity
 * reference is stored alongside but not read in this class.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Gives a storm's marker the formatted radius it receives as its title, which the marker's info
 * window shows when the marker is tapped.
 */
public final class MarkerIconCallback extends DownsampledBitmapDecoder {
    public final StormInfoPageActivity activity;
    public final MarkerOptions markerOptions;

    public MarkerIconCallback(StormInfoPageActivity activity, MarkerOptions markerOptions) {
        super();
        this.activity = activity;
        this.markerOptions = markerOptions;
    }

    @Override
    public final void setText(String text) {
        // Only markers added from these options after this call carry the title.
        this.markerOptions.title(text);
    }
}
