/*
 * Binding for a layout that is one TextView: the constructor receives that view twice, as rootView
 * and titleText, and getRoot returns it, so setting titleText's text changes the root view.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a storm row without a track (item_weather_list_text). The layout is the
 * TextView itself, so rootView and titleText are the same view.
 */
public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView titleText;

    public TextItemBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
