/*
 * Holds the views of a list item: a LinearLayout root, an icon and two MarqueeTextView lines. All
 * four references are final and set once in the constructor, and getRoot returns the LinearLayout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

public final class MarqueeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MarqueeTextView titleText;

    @NonNull
    public final MarqueeTextView subtitleText;

    public MarqueeItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView icon,
        @NonNull MarqueeTextView titleText,
        @NonNull MarqueeTextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
