/*
 * Holds the views of a list item whose root is a LinearLayout containing an icon and two marquee
 * text views, so callers can reach them without looking them up. getRoot hands back the root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

public final class ForecastItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MarqueeTextView subtitleText;
    @NonNull
    public final MarqueeTextView titleText;

    /**
     * The argument order (root, title, icon, subtitle) differs from the field order. Swapping the
     * two MarqueeTextView arguments would silently exchange the title and subtitle.
     */
    public ForecastItemBinding(@NonNull LinearLayout rootView, @NonNull MarqueeTextView titleText, @NonNull ImageView iconView, @NonNull MarqueeTextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
