/*
 * The page binding holds four child bindings next to its root, so a caller reaches a child's view
 * in two steps, for example stormDetail.titleText. getRoot returns the outer ConstraintLayout.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the storm map page: the loading animation, the unlock panel, the storm detail panel and
 * the title bar. The map itself is a fragment and is looked up through the fragment manager.
 */
public final class StormInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final WeatherSvgaBinding svga;
    @NonNull
    public final MarqueeButtonsBinding marquee;
    @NonNull
    public final StormDetailBinding stormDetail;
    @NonNull
    public final TitleBarBinding titleBar;

    public StormInfoBinding(@NonNull ConstraintLayout root, @NonNull WeatherSvgaBinding svga,
            @NonNull MarqueeButtonsBinding marquee, @NonNull StormDetailBinding stormDetail,
            @NonNull TitleBarBinding titleBar) {
        this.root = root;
        this.svga = svga;
        this.marquee = marquee;
        this.stormDetail = stormDetail;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
