/*
 * Gives every RecyclerView item a 10 dp bottom gap, converted to pixels by WeatherUtils.dpToPx,
 * and no offset on the other sides.
 */
package com.fenvovan.predict;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NonNull Rect outRect,
                                     @NonNull View view,
                                     @NonNull RecyclerView parent,
                                     @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites whatever the super call wrote into outRect.
        outRect.set(0, 0, 0, WeatherUtils.dpToPx(10f));
    }
}
