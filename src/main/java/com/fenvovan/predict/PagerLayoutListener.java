/*
 * Applies the shown page's state once, as soon as the pager has laid out its pages.
 */
package com.fenvovan.predict;

import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.fenvovan.predict.ui.activity.MainPage;

/**
 * Runs once after the pager's next layout, when its pages exist: applies the shown page's title,
 * dot, drawer card and background through onPageSelected, which the pager does not call for the
 * page it already shows. It then removes itself.
 */
public final class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainPage page;

    public PagerLayoutListener(MainPage page) {
        this.page = page;
    }

    @Override
    public final void onGlobalLayout() {
        // The cast assumes the main page's binding is a LayoutBinding2.
        ViewPager pager = ((LayoutBinding2) page.binding).main.pager;
        if (pager.getViewTreeObserver().isAlive()) {
            // Removed first so later layouts do not run onPageSelected again; the isAlive check
            // matters because calling remove on a dead observer throws IllegalStateException.
            pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        page.onPageSelected(pager.getCurrentItem());
    }
}
