/*
 * Image view that clips everything it draws to a rounded rectangle covering the whole view. The
 * corner radius is stored in pixels, converted from dp, and the bounds are recomputed from the
 * current size on every draw.
 */
package com.fenvovan.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvovan.predict.WeatherUtils;

public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radius in pixels; it defaults to 8 dp.
     */
    public float radius = WeatherUtils.dpToPx(8.0F);
    public Path path = new Path();
    public RectF bounds;

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,0 );
        int height = getHeight();
        int width = getWidth();
        // Before layout, getWidth and getHeight are 0, so this starts as an empty rect; onDraw
        // resizes it on each pass.
        bounds = new RectF(0,0,width,height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        path.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image and anything else the parent draws inside
        // the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setRadius(float radius){
        // The argument is in dp, so setRadius(8) restores the default. Nothing is invalidated
        // here, so the new radius appears on the next redraw.
        this.radius =  WeatherUtils.dpToPx(radius);
    }
}
