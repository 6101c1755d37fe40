/*
 * Holds a city row's two text views as final fields stored by the constructor, so an adapter can
 * set the name and the text beside it directly. getRoot returns the row's LinearLayout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a city row (item_city_row): the city name and, beside it, the country and area.
 */
public final class ItemBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;

    public ItemBinding3(@NonNull LinearLayout root, @NonNull TextView nameText, @NonNull TextView valueText) {
        this.root = root;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
