/*
 * Holds one hourly row's views as final typed fields, set once by the constructor, so an adapter
 * can fill a row without repeated view lookups; getRoot returns the row's LinearLayout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one row of the hourly page (item_hourly_page): time, weather icon, weather text and
 * temperature (textView).
 */
public final class HourlyItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView phraseText;
    @NonNull
    public final TextView textView;

    /**
     * Every argument is stored as given and nothing checks the views against the layout, so the
     * caller must pass the row's own children.
     */
    public HourlyItemBinding(@NonNull LinearLayout root, @NonNull TextView timeText, @NonNull ImageView iconView,
            @NonNull TextView phraseText, @NonNull TextView textView) {
        this.root = root;
        this.timeText = timeText;
        this.iconView = iconView;
        this.phraseText = phraseText;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
