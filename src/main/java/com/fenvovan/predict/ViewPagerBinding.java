/*
 * Holds a layout's views: a ConstraintLayout root, nested bindings for tabs, content, navigation,
 * a footer and a banner, a title text and a ViewPager, each set once by the constructor; getRoot
 * returns the root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerBinding implements ViewBinding {
    @NonNull
    public final ItemSvgBinding banner;
    @NonNull
    public final ConstraintButtonBinding footer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayoutBinding navigation;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabsBinding tabs;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WeatherSvgaBinding content;

    /**
     * Parameters run root, tabs, content, navigation, footer, banner, title, pager, which differs
     * from the field declaration order, so callers must follow this list.
     */
    public ViewPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TabsBinding tabsBinding, @NonNull WeatherSvgaBinding weatherSvgBinding, @NonNull ConstraintLayoutBinding constraintLayoutBinding, @NonNull ConstraintButtonBinding constraintButtonBinding, @NonNull ItemSvgBinding itemSvgBinding, @NonNull TextView textView, @NonNull ViewPager viewPager) {
        this.rootLayout = constraintLayout;
        this.tabs = tabsBinding;
        this.content = weatherSvgBinding;
        this.navigation = constraintLayoutBinding;
        this.footer = constraintButtonBinding;
        this.banner = itemSvgBinding;
        this.titleText = textView;
        this.pager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
