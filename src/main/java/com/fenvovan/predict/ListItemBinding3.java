/*
 * Groups the views of a list row: a RelativeLayout root holding an icon and two text views, one
 * for the title and one for the body.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding3 implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView bodyView;

    /**
     * Only stores the given views. It inflates nothing and looks nothing up, so the caller must
     * supply all four.
     */
    public ListItemBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView icon, @NonNull TextView titleView, @NonNull TextView bodyView) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
