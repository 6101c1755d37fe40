/*
 * Binding for a layout whose root is the view itself: the constructor receives the same
 * WeatherFineSunView twice and getRoot returns it, so changes made through sunView show on root.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.predict.widget.WeatherFineSunView;

/**
 * View binding of the sun card. The layout is the sun arc view itself, so root and sunView are the
 * same view.
 */
public final class SunCardBinding implements ViewBinding {
    @NonNull
    public final WeatherFineSunView root;
    @NonNull
    public final WeatherFineSunView sunView;

    public SunCardBinding(@NonNull WeatherFineSunView root, @NonNull WeatherFineSunView sunView) {
        this.root = root;
        this.sunView = sunView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
