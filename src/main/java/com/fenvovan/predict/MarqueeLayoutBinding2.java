/*
 * View binding for a layout whose root is a ConstraintLayout holding three MarqueeTextViews for
 * the title, subtitle and summary. The constructor only stores the views it is given, and getRoot
 * returns the root layout so callers can attach it.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

public final class MarqueeLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MarqueeTextView subtitleText;
    @NonNull
    public final MarqueeTextView summaryText;
    @NonNull
    public final MarqueeTextView titleText;

    public MarqueeLayoutBinding2(@NonNull ConstraintLayout rootLayout, @NonNull MarqueeTextView subtitleText,
            @NonNull MarqueeTextView summaryText, @NonNull MarqueeTextView titleText) {
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
