package com.fenvovan.predict;

import android.view.ViewGroup;

public final class VideoAdListener implements VideoParser.ParserListener {
    public final WeatherDetailBinding owner;

    @Override
    public final void onVideoLoaded(VideoItem videoItem) {
        owner.videoView.setVideoItem(videoItem);
        ViewGroup.LayoutParams layoutParams = owner.videoView.getLayoutParams();
        // Height equals the display width, for example 1080 px on a 1080-px-wide screen.
        layoutParams.height = AppSettings.application.getResources().getDisplayMetrics().widthPixels;
        owner.videoView.setLayoutParams(layoutParams);
        owner.videoView.ysK();
    }

    public VideoAdListener(WeatherDetailBinding weatherDetailBinding) {
        owner = weatherDetailBinding;
    }

    /**
     * Closing needs no action here.
     */
    @Override
    public final void onVideoClosed() {
    }
}
