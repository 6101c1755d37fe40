/*
 * Holds typed references to the views of a card layout rooted in a ConstraintLayout: a title, an
 * icon and two marquee text views. getRoot returns that root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

public final class MarqueeCardBinding implements ViewBinding {
    @NonNull
    public final MarqueeTextView subtitleMarquee;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MarqueeTextView marqueeText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order. The first MarqueeTextView becomes marqueeText and
     * the last one becomes subtitleMarquee, so swapping arguments swaps the two views.
     */
    public MarqueeCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull MarqueeTextView marqueeTextView, @NonNull ImageView imageView, @NonNull MarqueeTextView marqueeTextView2) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.marqueeText = marqueeTextView;
        this.iconView = imageView;
        this.subtitleMarquee = marqueeTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
