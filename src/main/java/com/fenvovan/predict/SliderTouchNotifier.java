/*
 * Static helpers that cast an untyped object to Slider and forward it to a listener's start or
 * stop tracking callback; a non-Slider argument throws ClassCastException.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchNotifier {

    public static void notifyStartTrackingTouch(Slider.OnSliderTouchListener _this, @NonNull Object obj) {
        _this.onStartTrackingTouch((Slider) obj);
    }

    public static void notifyStopTrackingTouch(Slider.OnSliderTouchListener _this, @NonNull Object obj) {
        _this.onStopTrackingTouch((Slider) obj);
    }
}
