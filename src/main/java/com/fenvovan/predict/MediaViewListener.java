/*
 * Passes only video ad clicks on, handing the campaign to the owner holder's listener as an ad
 * click. Fullscreen, redirection and video start events are ignored.
 */
package com.fenvovan.predict;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public final class MediaViewListener implements OnMBMediaViewListener {
    public final NativeAdViewHolder owner;

    public MediaViewListener(NativeAdViewHolder ownerNativeAdViewHolder) {
        owner = ownerNativeAdViewHolder;
    }

    @Override
    public void onEnterFullscreen() {

    }

    @Override
    public void onExitFullscreen() {

    }

    @Override
    public void onStartRedirection(Campaign campaign, String s) {

    }

    @Override
    public void onFinishRedirection(Campaign campaign, String s) {

    }

    @Override
    public void onRedirectionFailed(Campaign campaign, String s) {

    }

    @Override
    public void onVideoAdClicked(Campaign campaign) {
        // owner.listener is read at click time, so it must be set before any click arrives.
        owner.listener.onAdClick(campaign);
    }

    @Override
    public void onVideoStart() {

    }
}
