/*
 * Draws a dashed horizontal line under each visible RecyclerView child, spanning from the parent's
 * left padding to its width minus its right padding. The constructor prepares one anti-aliased
 * stroke Paint and one Path, and onDrawOver reuses both for every child. Because it draws in
 * onDrawOver, the lines appear on top of the item views.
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

public final class DashedDividerDecoration extends RecyclerView.ItemDecoration {
    public Paint dividerPaint;
    public Path dividerPath;

    public DashedDividerDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // No stroke width is set, so it stays at 0, which Android draws as a one-pixel hairline.
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.dashlineColor));
        dividerPath = new Path();
        // The intervals alternate between drawn and skipped lengths, giving a 5 px dash and a 5 px
        // gap, and phase 0 starts the pattern with a dash.
        DashPathEffect dashPathEffect = new DashPathEffect(
                new float[]{5, 5, 5, 5}, 0);
        dividerPaint.setPathEffect(dashPathEffect);
    }

    @Override
    public final void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // 获取虚线的开始和结束坐标
        int start = parent.getPaddingLeft();
        int end = parent.getWidth() - parent.getPaddingRight();
        // 遍历所有item，分别绘制线条
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) child.getLayoutParams());
            // The line sits just below the child's margin box, so a child with bottom 200 and
            // bottomMargin 8 gets a line at y = 208.
            int bottom = child.getBottom() + layoutParams.bottomMargin;
            // Without the reset, the Path would collect the segments of earlier children and draw
            // them again on every pass.
            dividerPath.reset();
            // 设置线的开始和结束位置
            dividerPath.moveTo(start, bottom);
            dividerPath.lineTo(end, bottom);
            // 绘制线条
            c.drawPath(dividerPath, dividerPaint);
        }
    }
}
