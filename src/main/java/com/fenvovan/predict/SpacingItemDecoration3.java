/*
 * Gives each RecyclerView item half the spacing on its left, right and bottom, and none on top.
 */
package com.fenvovan.predict;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration3 extends RecyclerView.ItemDecoration {
    public int spacing = 15;

    @Override
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // With spacing 15, 7.5 dp is converted once, and two adjacent items together leave twice
        // that amount between them.
        int dpToPx = WeatherUtils.dpToPx(this.spacing / 2.0f);
        rect.set(dpToPx, 0, dpToPx, dpToPx);
    }
}
