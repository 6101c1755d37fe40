/*
 * Keeps the horoscope page's title-bar views so the page can set the date and title text and wire
 * the back icon without further lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the horoscope page's title bar (layout_title_bar_date): header is the back icon,
 * content the date text and coverImage the title text.
 */
public final class HeaderPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * An ImageView, so it takes a click listener, not text.
     */
    @NonNull
    public final ImageView header;
    @NonNull
    public final TextView content;
    /**
     * Typed TextView, so it takes setText, not an image.
     */
    @NonNull
    public final TextView coverImage;

    /**
     * Only stores the four references; the order is root, back icon, date text, title text.
     */
    public HeaderPanelBinding(@NonNull RelativeLayout root, @NonNull ImageView header, @NonNull TextView content,
            @NonNull TextView coverImage) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
