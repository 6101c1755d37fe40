/*
 * Puts a banner's view into a host ViewGroup, replacing its previous children, then calls
 * onViewAttached.
 */
package com.fenvovan.predict;

import android.view.ViewGroup;

public abstract class BannerContainer extends AdResult {
    public abstract void onViewAttached();

    public BannerContainer(AdContext context) {
        super(context);
    }

    public final void attachTo(ViewGroup viewGroup) {
        try {
            // With a null host or view nothing is added and onViewAttached is not called.
            if (viewGroup != null && getView() != null) {
                if (viewGroup.getChildCount() > 0) {
                    viewGroup.removeAllViews();
                }

                viewGroup.addView(getView());
                onViewAttached();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
