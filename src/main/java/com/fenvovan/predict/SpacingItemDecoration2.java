/*
 * Gives every RecyclerView item top and bottom offsets of half of 10 dp, with no left or right
 * offset. Two neighbouring items therefore end up about 10 dp apart.
 */
package com.fenvovan.predict;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Integer halving: if 10 dp is 30 px, each side gets 15 px; if it is 25 px, each side gets
        // 12 px and the gap between items is 24 px.
        int n = WeatherUtils.dpToPx(10.0f) / 2;
        outRect.set(0, n, 0, n);
    }
}
