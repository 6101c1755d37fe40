/*
 * Shows a parsed video in the owner's background animation. On success it sizes the view and
 * starts playback; on error it does nothing, so the view stays as it was.
 */
package com.fenvovan.predict;

import android.view.ViewGroup;

public final class VideoAdListener implements VideoParser.ParserListener {
    public final HoroscopeLayout owner;

    @Override
    public final void onComplete(VideoItem videoItem) {
        owner.backgroundAnimation.setVideoItem(videoItem);
        ViewGroup.LayoutParams layoutParams = owner.backgroundAnimation.getLayoutParams();
        // Height is set to the display width in pixels, so a 1080-pixel-wide screen gives a
        // 1080-pixel-tall view.
        layoutParams.height = AppSettings.application.getResources().getDisplayMetrics().widthPixels;
        owner.backgroundAnimation.setLayoutParams(layoutParams);
        owner.backgroundAnimation.startAnimation();
    }

    public VideoAdListener(HoroscopeLayout weatherDetailBinding) {
        owner = weatherDetailBinding;
    }

    @Override
    public final void onError() {
    }
}
