/*
 * Keeps a row of page indicator images in step with a RecyclerView: when scrolling stops, the
 * image at the first visible position is shown as selected and every other one as unselected.
 */
package com.fenvovan.predict;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final HourlyForecastController owner;

    public IndicatorScrollListener(HourlyForecastController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        // Once scrolling has settled, highlight the indicator of the current page
        if (scrollState == 0) {
            int position = this.owner.getFirstVisiblePosition();
            HourlyForecastController controller = this.owner;
            int childCount = controller.binding.hourlyPanel.indicatorContainer.getChildCount();
            // Each child is reset, so the previous selection clears; every child must be an
            // ImageView, and a position outside the child range leaves all of them unselected.
            for (int i = 0; i < childCount; i++) {
                boolean selected;
                ImageView imageView = (ImageView) controller.binding.hourlyPanel.indicatorContainer.getChildAt(i);
                if (position == i) {
                    selected = true;
                } else {
                    selected = false;
                }
                imageView.setImageResource(selected ? 2131231439 : 2131231438);
            }
        }
    }
}
