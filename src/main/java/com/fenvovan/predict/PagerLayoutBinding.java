/*
 * View binding for a pager screen: it bundles the root LinearLayout with a title TextView, a tab
 * LinearLayout, a ViewPager and a nested TitleBarBinding, all set once by the constructor.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBarBinding contentBinding;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The argument order differs from the field order: root, title, tabs, pager, then the nested
     * binding.
     */
    public PagerLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView, @NonNull LinearLayout tabLayout, @NonNull ViewPager viewPager, @NonNull TitleBarBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentBinding = contentBinding;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root LinearLayout, the view that binding users attach to the screen.
        return this.rootLayout;
    }
}
