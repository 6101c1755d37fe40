/*
 * Holds two WeatherSvgaView references for a view binding and returns the primary one from
 * getRoot, so whichever view is passed first to the constructor is treated as the binding's root.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.WeatherSvgaView;

public final class WeatherSvgaBinding implements ViewBinding {
    @NonNull
    public final WeatherSvgaView primarySvga;
    @NonNull
    public final WeatherSvgaView secondarySvga;

    public WeatherSvgaBinding(@NonNull WeatherSvgaView primarySvga,
            @NonNull WeatherSvgaView secondarySvga) {
        this.primarySvga = primarySvga;
        this.secondarySvga = secondarySvga;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.primarySvga;
    }
}
