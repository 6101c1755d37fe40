/*
 * A plain holder with no logic: the constructor stores four references and getRoot returns the
 * first. root and drawer are separate fields but may be the same object, and main and dayPicker
 * are nested bindings reached through that root.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the main page (activity_mail): the drawer layout, the page content and the
 * drawer's card list. The root is the DrawerLayout, which is also kept as drawer.
 */
public final class LayoutBinding2 implements ViewBinding {
    @NonNull
    public final DrawerLayout root;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final ViewPagerBinding main;
    @NonNull
    public final DayPickerBinding dayPicker;

    public LayoutBinding2(@NonNull DrawerLayout root, @NonNull DrawerLayout drawer, @NonNull ViewPagerBinding main,
            @NonNull DayPickerBinding dayPicker) {
        this.root = root;
        this.drawer = drawer;
        this.main = main;
        this.dayPicker = dayPicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the view a caller passes to setContentView.
        return root;
    }
}
