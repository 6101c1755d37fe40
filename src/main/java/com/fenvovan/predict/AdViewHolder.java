/*
 * The constructor calls the abstract bindViews before any subclass constructor body runs, so a
 * subclass's bindViews must not rely on its own fields being set. Inflation uses a null parent, so
 * the root's layout params come from whatever container rootView is later added to.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Base of the native ad views. The constructor inflates the layout picked by the source's
 * bannerSize and finds the asset views (bindViews); bindAd then fills them from the network's ad,
 * and render leaves only the call to action and the container clickable.
 */
public abstract class AdViewHolder {
    public final Context context;
    public final AdContext adContext;
    public final View rootView;

    public AdViewHolder(Context context, AdContext adContext) {
        this.context = context;
        this.adContext = adContext;
        this.rootView = LayoutInflater.from(context).inflate(layoutIdFor(adContext.bannerSize), null);
        bindViews(this.rootView);
    }

    // "large", "medium" and "compact" pick their layouts; "banner" and any other value the small one.
    private int layoutIdFor(String size) {
        // Comparisons are written constant-first, so a null bannerSize does not throw and falls
        // through to the small layout.
        if ("large".equals(size)) {
            return getLargeLayoutId();
        }
        if ("medium".equals(size)) {
            return getMediumLayoutId();
        }
        if ("compact".equals(size)) {
            return getCompactLayoutId();
        }
        return getSmallLayoutId();
    }

    public abstract int getCompactLayoutId();

    public abstract int getSmallLayoutId();

    public abstract int getMediumLayoutId();

    public abstract int getLargeLayoutId();

    public abstract void bindViews(View rootView);

    public abstract void bindAd(Object ad);

    public abstract void disableClicks();

    public abstract WeatherUtils getRenderer();

    /**
     * render does no filling itself; it only calls disableClicks.
     */
    public final void render() {
        disableClicks();
    }
}
