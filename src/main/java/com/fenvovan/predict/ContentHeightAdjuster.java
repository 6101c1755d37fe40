/*
 * Resizes the detail fragment's current-section view after layout. It works out an available
 * height from the screen, status bar, navigation bar and a fixed 80dp bottom area. It then shrinks
 * that height by the footer when the remembered content height still fits. Finally it unregisters
 * itself, so the adjustment runs only once.
 */
package com.fenvovan.predict;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class ContentHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeatherDetailFragment owner;
    @Override public final void onGlobalLayout() {
        int screenHeight = ScreenUtils.getScreenHeight();
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int navBarHeight = statusBarHeight;
        int bottomPx = WeatherUtils.dpToPx(80.0F);
        // Below API 21, the status bar, bottom area and DEFAULT_SIZE come off the screen height,
        // then the navigation bar height. On newer versions the bottom area comes off, then the
        // status bar and DEFAULT_SIZE with a navigation bar, or only DEFAULT_SIZE without one.
        if (Build.VERSION.SDK_INT < 21) {
            screenHeight = screenHeight - statusBarHeight - bottomPx - WeatherDetailFragment.DEFAULT_SIZE;
            navBarHeight = ScreenUtils.getNavigationBarHeight();
        } else if (ScreenUtils.hasNavigationBar(owner.getActivity())) {
            screenHeight = screenHeight - WeatherDetailFragment.DEFAULT_SIZE - bottomPx;
        } else {
            screenHeight -= bottomPx;
            navBarHeight = WeatherDetailFragment.DEFAULT_SIZE;
        }
        int viewHeight = screenHeight - navBarHeight;
        // The natural measured height is captured only on the first pass, before a height is
        // forced below, so comparisons use the unforced size.
        if (owner.contentHeight == 0)
            owner.contentHeight = ((HoroscopeLayout) owner.binding).currentSection.root.getMeasuredHeight();
        ViewGroup.LayoutParams params = ((HoroscopeLayout) owner.binding).currentSection.root.getLayoutParams();
        params.height = viewHeight;
        ((HoroscopeLayout) owner.binding).currentSection.root.setLayoutParams(params);
        int viewHeight1 = viewHeight - ((HoroscopeLayout) owner.binding).currentSection.footerView.getMeasuredHeight();
        // For example, an available 1700 px with a 200 px footer gives 1500. Content of 1400 px
        // fits, so the section becomes 1500 px; content of 1600 px leaves it at 1700.
        if (viewHeight1 >= owner.contentHeight) {
            params.height = viewHeight1;
            ((HoroscopeLayout) owner.binding).currentSection.root.setLayoutParams(params);
        }
        // Removing the listener stops further resizing on later layouts. The alive check is needed
        // because removing a listener from a dead observer throws.
        if (((HoroscopeLayout) owner.binding).root.getViewTreeObserver().isAlive())
            ((HoroscopeLayout) owner.binding).root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    public ContentHeightAdjuster(WeatherDetailFragment weatherDetailFragment) {
        this.owner = weatherDetailFragment;
    }
}
