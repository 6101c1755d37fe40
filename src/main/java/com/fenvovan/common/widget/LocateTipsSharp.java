/*
 * Draws a small, fixed-size, opaque white filled triangle as a custom view. The path is reused and
 * rebuilt on every draw, and the view always measures itself as a constant square whatever the
 * layout asks for.
 */
package com.fenvovan.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.fenvovan.predict.WeatherUtils;

public class LocateTipsSharp extends View {

    public Paint paint;
    public Path path;
    public int height;
    /**
     * The chained assignment sets height and then width to the same 5 dp pixel value, so both end
     * up set even though height has no initializer of its own.
     */
    public int width = height = WeatherUtils.dpToPx(5.0F);

    public LocateTipsSharp(Context context, AttributeSet attributeSet) {
        super(context, attributeSet,-1);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#ffffffff"));
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    // Right triangle filling the lower-right half of the view.
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path object is reused across draws, so it must be cleared before the three corners
        // are added again.
        path.reset();

        path.moveTo(this.width, this.height);
        path.lineTo(this.width, 0.0f);
        path.lineTo(0.0f, this.height);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Replaces the size that super computed with the fixed square, ignoring both measure
        // specs.
        setMeasuredDimension(this.width, this.height);
    }
}
