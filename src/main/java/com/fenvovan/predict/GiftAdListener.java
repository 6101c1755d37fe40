/*
 * Ad callbacks for the gift page: each of addCallback, request and reset logs its own Analytics
 * event, and request stores and attaches the ad it receives. Both request and onConfigChanged
 * switch the page to its gift image and stop its animation, so the gift shows on either path.
 * onDestroy finishes the activity.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.GiftAdPageActivity;

public final class GiftAdListener extends DownsampledBitmapDecoder {
    public final GiftAdPageActivity activity;

    public GiftAdListener(GiftAdPageActivity giftAdPageActivity) {
        this.activity = giftAdPageActivity;
    }

    @Override
    public final void onDestroy() {
        // Closing the ad closes the gift page.
        this.activity.finish();
    }

    @Override
    public final void addCallback(AdResult ad) {
        Analytics.getInstance().logEventWithParams("GIFT_AD_S", 1, null, null);
    }

    @Override
    public final void request(AdResult ad) {
        Analytics.getInstance().logEventWithParams("GIFT_AD_F", 1, null, null);
        // Only an ActivityHostView result is stored and attached; attach is skipped once the
        // activity is finishing, so no view goes onto a closing page.
        if (ad instanceof ActivityHostView) {
            this.activity.giftAd = (ActivityHostView) ad;
            if (!this.activity.isFinishing()) {
                this.activity.giftAd.attach(this.activity);
            }
        }
        GiftAdPageActivity giftAdPageActivity = this.activity;
        int i = GiftAdPageActivity.DEFAULT_FLAG;
        giftAdPageActivity.showGiftImage();
        this.activity.stopAnimation();
    }

    @Override
    public final void onConfigChanged(AdError3 status) {
        // Unlike request, this path sets animationStarted to true before showing the image.
        this.activity.animationStarted = true;
        this.activity.showGiftImage();
        this.activity.stopAnimation();
    }

    @Override
    public final void removeCallback(AdResult ad) {
    }

    @Override
    public final void reset() {
        Analytics.getInstance().logEventWithParams("GIFT_AD_R", 1, null, null);
    }
}
