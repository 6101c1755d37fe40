package com.fenvovan.predict;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Fits the scroll content to the screen once, after the first layout pass has measured it.
 */
public final class ContentHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeatherDetailFragment owner;
    @Override public final void onGlobalLayout() {
        int screenHeight = JsonUtils.getScreenHeight();
        int statusBarHeight = JsonUtils.getStatusBarHeight();
        int navBarHeight = statusBarHeight;
        int bottomPx = WeatherUtils.dpToPx(80.0F);
        if (Build.VERSION.SDK_INT < 21) {
            screenHeight = screenHeight - statusBarHeight - bottomPx - WeatherDetailFragment.statusBarHeight;
            navBarHeight = DisplayUtils.getDefaultNavBarHeight();
        } else if (JsonUtils.hasNavigationBar(owner.getActivity())) {
            screenHeight = screenHeight - WeatherDetailFragment.statusBarHeight - bottomPx;
        } else {
            screenHeight -= bottomPx;
            navBarHeight = WeatherDetailFragment.statusBarHeight;
        }
        int viewHeight = screenHeight - navBarHeight;
        // Recorded only while still 0, so it keeps the content's measured height from before any
        // resize below.
        if (owner.scrollOffset == 0)
            owner.scrollOffset = ((HoroscopeLayout) owner.binding).scrollView.scrollContent.getMeasuredHeight();
        ViewGroup.LayoutParams params = ((HoroscopeLayout) owner.binding).scrollView.scrollContent.getLayoutParams();
        params.height = viewHeight;
        ((HoroscopeLayout) owner.binding).scrollView.scrollContent.setLayoutParams(params);
        // Example: viewHeight 1500 with a 200px footer gives 1300, applied only if the measured
        // content height is at most 1300.
        int viewHeight1 = viewHeight - ((HoroscopeLayout) owner.binding).footer.footerView.getMeasuredHeight();
        if (viewHeight1 >= owner.scrollOffset) {
            params.height = viewHeight1;
            ((HoroscopeLayout) owner.binding).scrollView.scrollContent.setLayoutParams(params);
        }
        // Removing itself makes this run once; removing from an observer that is no longer alive
        // throws.
        if (((HoroscopeLayout) owner.binding).root.getViewTreeObserver().isAlive())
            ((HoroscopeLayout) owner.binding).root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    public ContentHeightAdjuster(WeatherDetailFragment weatherDetailFragment) {
        this.owner = weatherDetailFragment;
    }
}
