/*
 * Places the text for one hour: setText is called with the formatted wind speed and draws it
 * straight onto the canvas, using the chart view's sizes and paint.
 */
package com.fenvovan.predict;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.fenvovan.predict.widget.WeatherFineHourlyForecastView;

/**
 * Draws one hour's formatted wind speed on the hourly chart, centred under the hour's point, on
 * the row of the wind icon.
 */
public final class ForecastItemDrawer extends DownsampledBitmapDecoder {
    public final WeatherFineHourlyForecastView view;
    public final Rect textRect;
    public final Canvas canvas;
    public final int index;
    public final float startY;

    public ForecastItemDrawer(WeatherFineHourlyForecastView view, Rect textRect, Canvas canvas, int index, float startY) {
        this.view = view;
        this.textRect = textRect;
        this.canvas = canvas;
        this.index = index;
        this.startY = startY;
    }

    @Override
    public final void setText(String text) {
        // The hour's point is topMargin + dotRadius + index item spacings, shifted left by half
        // the text width to centre it: 10 + 4 + 50×2 − 20/2 gives 104.
        float x = view.topMargin + view.dotRadius + view.itemSpacing * index - textRect.width() / 2f;
        // The baseline sits two text heights below startY.
        canvas.drawText(text, x, startY + textRect.height() * 2, view.textPaint);
    }
}
