/*
 * Draws two line charts over a horizontally scrolling daily forecast, one for highs and one for
 * lows, each made of circles with a label above and a segment joining each circle to the next.
 * setMaxTemperList and setMinTemperList store the series and record their extremes; onSizeChanged
 * takes the column width from the first child of the temper_list RecyclerView and works out the
 * vertical offset and the pixels per degree; onDraw reads all of these. Scales are computed only
 * in onSizeChanged, so lists set after the last size change are drawn with the old scales. The low
 * list must be at least as long as the high list, because onDraw indexes it with the high list's
 * positions.
 */
package com.fenvovan.predict.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.R;
import com.fenvovan.predict.TemperaturePoint;
import com.fenvovan.predict.WeatherUtils;

import java.util.Collections;
import java.util.List;

public class WeatherFineDailyForecastView extends HorizontalScrollView {

    public final Context context;
    public final float dotRadius;
    public final float bottomTextSpacing;
    /**
     * Vertical pixels that the whole temperature range of one series is stretched over.
     */
    public final int CHART_HEIGHT;
    public List<TemperaturePoint> maxTemperList;
    public List<TemperaturePoint> minTemperList;
    /**
     * One Path is reused for every segment and reset before each.
     */
    public Path linePath;
    public Paint linePaint, dotPaint, textPaint;
    /**
     * Half the width of one RecyclerView item, so each point sits at the centre of its column.
     */
    public int halfItemWidth;
    /**
     * topOffset is where the high chart starts, measured up from the bottom of the view; the other
     * four are the extremes of the high and low series.
     */
    public int topOffset, maxHigh, minLow, maxLow, minHigh;
    public int maxColor, minColor;
    /**
     * Pixels per degree for the high and low series.
     */
    public float scaleHigh, scaleLow;

    public WeatherFineDailyForecastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, -1);
        this.context = context;
        dotRadius = WeatherUtils.dpToPx(4.0F);
        float strokeWidth = WeatherUtils.dpToPx(1.0F);
        bottomTextSpacing = WeatherUtils.dpToPx(20.0F);
        float textSize = WeatherUtils.dpToPx(14.0F);
        CHART_HEIGHT = WeatherUtils.dpToPx(50.0F);
        // Fixed left-to-right direction keeps the scrolled columns in the order that onDraw's x
        // formula assumes.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);

        maxColor = ContextCompat.getColor(context, 2131099788);
        minColor = ContextCompat.getColor(context, 2131100566);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePath = new Path();

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a high list is set, and an empty list also returns here.
        if (maxTemperList == null || maxTemperList.isEmpty()) return;
        String tmpTxt = maxTemperList.get(0).label;
        Rect tmpRect = new Rect();
        // Only the first label is measured, and its width and height are used to place every
        // label.
        textPaint.getTextBounds(tmpTxt, 0, tmpTxt.length(), tmpRect);
        for (int i = 0; i < maxTemperList.size(); i++) {
            // 这个点是在Canvas内的
            int maxTemper = maxTemperList.get(i).temperature;
            // Column centre: with halfItemWidth 60, i = 0, 1, 2 give x = 60, 180, 300.
            float x = halfItemWidth * 2 * i + halfItemWidth;
            // The highest temperature sits at the top of the band, and each degree below maxHigh
            // moves the dot down by scaleHigh; maxHigh 30, a value of 25 and scale 10 put it 50 px
            // lower.
            float y = topOffset + bottomTextSpacing + tmpRect.height() + (maxHigh - maxTemper) * scaleHigh;
            RectF rectF = new RectF(x - dotRadius, y - dotRadius, x + dotRadius, y + dotRadius);
            dotPaint.setColor(maxColor);
            canvas.drawOval(rectF, dotPaint);

            String labelText = maxTemperList.get(i).label;
            textPaint.setColor(maxColor);
            // 文字画在点的上面
            canvas.drawText(labelText, x - tmpRect.width() / 2f, y - tmpRect.height(), textPaint);
            linePath.reset();
            // 将画笔移动到dot的右边和中间
            linePath.moveTo(x + dotRadius, y);
            // The last point has no right neighbour, so its path holds only a moveTo and nothing
            // is drawn.
            if (i < maxTemperList.size() - 1) {
                // The segment ends at the left edge of the next dot, whose y is recomputed with
                // the same formula.
                linePath.lineTo(halfItemWidth * 2 * (i + 1) + halfItemWidth - dotRadius, topOffset + bottomTextSpacing + tmpRect.height() + (maxHigh - maxTemperList.get(i + 1).temperature) * scaleHigh);
                linePaint.setColor(maxColor);
                canvas.drawPath(linePath, linePaint);
            }

            int minTemper = minTemperList.get(i).temperature;
            float x1 = halfItemWidth * 2 * i + halfItemWidth;
            // The low band starts three more bottomTextSpacing steps plus CHART_HEIGHT below the
            // high band, so the two charts do not overlap; values are again measured down from the
            // series maximum.
            float y1 = topOffset + bottomTextSpacing * 4 + tmpRect.height() + CHART_HEIGHT + (maxLow - minTemper) * scaleLow;
            RectF rectF1 = new RectF(x1 - dotRadius, y1 - dotRadius, x1 + dotRadius, y1 + dotRadius);
            dotPaint.setColor(minColor);
            canvas.drawOval(rectF1, dotPaint);

            String labelText1 = minTemperList.get(i).label;
            textPaint.setColor(minColor);
            canvas.drawText(labelText1, x1 - tmpRect.width() / 2f, y1 - tmpRect.height(), textPaint);
            linePath.reset();
            linePath.moveTo(x1 + dotRadius, y1);
            if (i < minTemperList.size() - 1) {
                linePath.lineTo(halfItemWidth * 2 * (i + 1) + halfItemWidth - dotRadius, topOffset + bottomTextSpacing * 4 + tmpRect.height() + CHART_HEIGHT + (maxLow - minTemperList.get(i + 1).temperature) * scaleLow);
                linePaint.setColor(minColor);
                canvas.drawPath(linePath, linePaint);
            }
        }
    }

    public void setMaxTemperList(List<TemperaturePoint> tempList) {
        maxTemperList = tempList;
        // max and min use TemperaturePoint's own ordering and throw on an empty list; only their
        // temperature fields are kept.
        maxHigh = Collections.max(tempList).temperature;
        minHigh = Collections.min(tempList).temperature;
    }

    public void setMinTemperList(List<TemperaturePoint> tempList) {
        minTemperList = tempList;
        maxLow = Collections.max(tempList).temperature;
        minLow = Collections.min(tempList).temperature;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layout must hold a temper_list RecyclerView inside this view.
        RecyclerView temperList = (RecyclerView) findViewById(R.id.temper_list);
        View child = temperList.getChildAt(0);
        // With no item laid out yet, halfItemWidth keeps its previous value, 0 at first, which
        // stacks every point at x = 0.
        if (child != null) {
            int itemWidth = child.getWidth();
            halfItemWidth = itemWidth / 2;
        }
        // The chart block is anchored 220 dp above the bottom edge.
        topOffset = h - WeatherUtils.dpToPx(220.0F);

        // With all highs equal, or no data yet, the range is zero; every offset (maxHigh - t) is
        // then 0, so any scale puts the dots on one line.
        if ((maxHigh - minHigh) <= 0) {
            scaleHigh = CHART_HEIGHT;
        } else {
            // With CHART_HEIGHT 150 px and highs from 20 to 30, the scale is 15 px per degree, so
            // the range spans exactly the chart height.
            scaleHigh = ((float) CHART_HEIGHT / (float) (maxHigh - minHigh));
        }
        if ((maxLow - minLow) <= 0) {
            scaleLow = CHART_HEIGHT;
        } else {
            scaleLow = ((float) CHART_HEIGHT / (float) (maxLow - minLow));
        }
    }

}
