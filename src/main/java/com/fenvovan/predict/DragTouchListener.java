/*
 * Starts dragging a forecast row as soon as it is touched. On ACTION_DOWN it goes from the holder
 * to its adapter's click listener, treats that listener as the PositionManagerPageActivity, and
 * asks the activity's ItemTouchHelper to drag the holder.
 */
package com.fenvovan.predict;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.fenvovan.predict.ui.activity.PositionManagerPageActivity;

public final class DragTouchListener implements View.OnTouchListener {

    public final ForecastAdapter.ForecastViewHolder holder;

    public DragTouchListener(ForecastAdapter.ForecastViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ForecastAdapter.ForecastViewHolder viewHolder = this.holder;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ItemClickListener clickListener = viewHolder.adapter.clickListener;
            if (clickListener != null) {
                // The adapter's listener must be a PositionManagerPageActivity, because any other
                // implementation fails this cast.
                PositionManagerPageActivity activity = (PositionManagerPageActivity) clickListener;
                ItemTouchHelper helper = activity.touchHelper;
                if (helper != null) {
                    helper.startDrag(viewHolder);
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
