/*
 * Draws a dashed horizontal line below each visible RecyclerView child except the last, spanning
 * the width inside the left and right padding. The paint and path are built once and reused, with
 * the path reset before each line.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class DashedDividerDecoration2 extends RecyclerView.ItemDecoration {

    public Paint dividerPaint;
    public Path dividerPath;

    public DashedDividerDecoration2(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.gray4));
        dividerPath = new Path();
        // Dashes of 5 pixels alternate with gaps of 5; the four entries repeat one pattern,
        // starting at phase 0.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5f, 5f, 5f, 5f}, 0f);
        dividerPaint.setPathEffect(dashPathEffect);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last visible child without a line; with zero or
        // one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For a child whose bottom is 200 with a bottom margin of 8, the line runs at y = 208.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top;
            dividerPath.reset();
            dividerPath.moveTo(left, top);
            dividerPath.lineTo(right, bottom);
            canvas.drawPath(dividerPath, dividerPaint);
        }
    }
}
