/*
 * Holds the views of an item layout: a LinearLayout root, an icon, a label and an inner
 * LinearLayout container, all fixed at construction. getRoot returns the outer root, so the item
 * attaches as one view.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout root;

    public IconTextItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
