/*
 * Forwards a value change to a Slider listener, casting the untyped slider argument; any
 * non-Slider object throws ClassCastException.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderListenerUtil {
    public static void dispatchValueChange(Slider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
        listener.onValueChange((Slider) slider, value, fromUser);
    }
}
