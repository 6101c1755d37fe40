/*
 * Draws an hourly forecast on top of a horizontal scroll view: first a line of white dots whose
 * heights follow each entry's rank, with a label over each dot, then a lower row per entry with a
 * value drawn from its score through ForecastItemDrawer, a small icon, the entry's name and a
 * weather icon decoded from its type. setData stores the entries, computes maxValue and
 * valueScale, and replaces the scroll content with an empty TextView whose width makes the drawing
 * scrollable. dispatchDraw reads those fields on every pass, placing column i at topMargin plus
 * itemSpacing times i.
 */
package com.fenvovan.predict.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.fenvovan.predict.ForecastItemDrawer;
import com.fenvovan.predict.SortableEntry;
import com.fenvovan.predict.WeatherUtils;

import java.util.Collections;
import java.util.List;

public class WeatherFineHourlyForecastView extends HorizontalScrollView {
    
    
    public final Context context;
    /**
     * Used as a vertical span: the rank range is scaled onto it, and it is part of the lower row's
     * start offset.
     */
    public final float itemWidth;
    public final float dotRadius;
    /**
     * Both the left start of the first column and the top gap of the chart.
     */
    public final float topMargin;
    public final float valueTextSize;
    public final float labelTextSize;
    /**
     * Horizontal distance between consecutive entries.
     */
    public final float itemSpacing;
    public final float iconGap;
    public List<SortableEntry> items;
    /**
     * Decoded on first use and reused after that.
     */
    public Bitmap iconBitmap;
    public float valueScale;
    /**
     * itemCount bounds the first drawing loop and comes from the list size in setData.
     */
    public int itemCount, maxValue;
    public Paint textPaint, dotFillPaint, linePaint;
    public Path linePath;
    public final float weatherIconSize;
    public final float iconSize;
    
    
    public WeatherFineHourlyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.context = context;
        this.itemWidth = WeatherUtils.dpToPx(40.0F);
        this.dotRadius = WeatherUtils.dpToPx(3.0F);
        this.topMargin = WeatherUtils.dpToPx(30.0F);
        this.valueTextSize = WeatherUtils.spToPx(13.0F);
        this.labelTextSize = WeatherUtils.spToPx(12.0F);
        this.itemSpacing = WeatherUtils.dpToPx(80.0F);
        this.iconGap = WeatherUtils.dpToPx(10.0F);
        weatherIconSize = WeatherUtils.dpToPx(25.0F);
        iconSize = WeatherUtils.dpToPx(7.0F);
        float strokeWidth = WeatherUtils.dpToPx(2.0F);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        dotFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotFillPaint.setColor(Color.WHITE);
        dotFillPaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePath = new Path();
    }
    
    
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 记录文本区域
        Rect textRect;
        // The rank chart is skipped until data is set, and for an empty list.
        if (items != null && !items.isEmpty()) {
            textRect = new Rect();
            String firstLabel = items.get(0).label;
            textPaint.setTextSize(valueTextSize);
            textPaint.getTextBounds(firstLabel, 0, firstLabel.length(), textRect);
            int textHeight = textRect.height();
            
            for (int i = 0; i < itemCount; i++) {
                int value = items.get(i).rank;
                // 坐标系原点，数字、圆点、线条均是基于这个点来计算的
                float x = topMargin + (itemSpacing * i);
                // The entry with maxValue sits highest, at topMargin plus the label height, and
                // each rank step below it adds valueScale pixels.
                float y = topMargin + textHeight + (maxValue - value) * valueScale;
                
                // 绘制白色实心圆点
                RectF rectF = new RectF(x, y, x + dotRadius * 2, y + dotRadius * 2);
                canvas.drawOval(rectF, dotFillPaint);
                linePath.reset();
                // Each segment runs from the right edge of this dot to the left edge of the next
                // at their centre heights; the last dot gets only a moveTo, so no line is drawn.
                linePath.moveTo((topMargin + dotRadius * 2) + (itemSpacing * i), topMargin + textHeight + (maxValue - value) * valueScale + dotRadius);
                if (i + 1 < itemCount) {
                    linePath.lineTo(topMargin + (itemSpacing * (i + 1)), (topMargin + textHeight + (maxValue - items.get(i + 1).rank) * valueScale + dotRadius));
                }
                canvas.drawPath(linePath, linePaint);
                
                String text = items.get(i).label;
                float v = (topMargin + dotRadius) + (itemSpacing * i);
                // 绘制时精确对齐到圆点中心
                canvas.drawText(text, v - textRect.width() / 2f, (maxValue - value) * valueScale + topMargin, textPaint);
            }
        }
        // 记录文本区域
        Rect textRect1;
        // The second pass measures the first label again at valueTextSize, so its rect starts from
        // the same bounds as the first pass.
        if (items != null && !items.isEmpty()) {
            textRect1 = new Rect();
            String firstLabel1 = items.get(0).label;
            textPaint.setTextSize(valueTextSize);
            textPaint.getTextBounds(firstLabel1, 0, firstLabel1.length(), textRect1);
            int textHeight1 = textRect1.height();
            
            // The lower row starts below the chart: label height plus the chart span itemWidth
            // plus iconGap.
            float startY = topMargin + textHeight1 + itemWidth + (iconGap);
            textPaint.setTextSize(labelTextSize);
            
            for (int i = 0; i < items.size(); i++) {
                double val = items.get(i).score;
                // The score is handed to WeatherUtils.displayWindSpeed together with a drawer
                // holding this view, the shared rect, the canvas, the index and startY.
                ForecastItemDrawer forecastItemDrawer = new ForecastItemDrawer(this, textRect1, canvas, i, startY);
                WeatherUtils.displayWindSpeed(val, forecastItemDrawer);
                
                if (iconBitmap==null) iconBitmap =
                        BitmapFactory.decodeResource(getResources(), 2131231112);
                int w = iconBitmap.getWidth();
                int h = iconBitmap.getHeight();
                float newWidth = iconSize;  // 设置新的宽度
                float newHeight = iconSize; // 设置新的高度
                Matrix matrix = new Matrix();
                // Each axis is scaled on its own to a square of iconSize, so a 64 by 32 bitmap
                // with iconSize 21 gets factors 21/64 and 21/32.
                matrix.postScale(newWidth / w, newHeight / h);  // 缩放到指定尺寸
                Bitmap resizedBitmap = Bitmap.createBitmap(iconBitmap, 0, 0, w, h, matrix, true);
                
                // 绘制缩放后的图片
                canvas.drawBitmap(resizedBitmap, topMargin + dotRadius + itemSpacing * i - textRect1.width() / 2f
                        - newWidth / 2, startY - newHeight + textRect1.height() * 2, null);
                
                String text = items.get(i).name;
                int textH = textRect1.height();
                // textH is read before the rect is overwritten with the name's bounds; from the
                // second entry on, the drawer and the small icon's offset therefore see the
                // previous entry's name bounds.
                textPaint.getTextBounds(text, 0, text.length(), textRect1);
                canvas.drawText(text, topMargin + dotRadius + itemSpacing * i - textRect1.width() / 2f
                        , startY + textH * 2 + Math.abs(textRect1.centerY() * 4), textPaint);
                
                //显示相应的天气图标
                int type = items.get(i).type;
                // type is used directly as a drawable resource id; when decoding yields null, no
                // weather icon is drawn for that entry.
                Bitmap iconBitmap1 = BitmapFactory.decodeResource(getResources(), type);
                Bitmap resizedBitmap1 = null;
                if (iconBitmap1 != null) {
                    int wS = iconBitmap1.getWidth();
                    int hS = iconBitmap1.getHeight();
                    float newWidthS = weatherIconSize;
                    float newHeightS = weatherIconSize;
                    Matrix matrix1 = new Matrix();
                    matrix1.postScale(newWidthS / wS, newHeightS / hS);
                    resizedBitmap1 = Bitmap.createBitmap(iconBitmap1, 0, 0, wS, hS, matrix1, true);
                }
                float v1 = topMargin + dotRadius + itemSpacing * i;
                if (resizedBitmap1 != null) {
                    canvas.drawBitmap(resizedBitmap1, (v1 + (v1 - v1) / 2) - weatherIconSize / 2,
                            startY + textRect1.height() * 2 + weatherIconSize, null);
                }
                
            }
        }
    }
    
    /**
     * 动态设置初始化数据
     *
     * @param data 绘制数据
     */
    public void setData(List<SortableEntry> data) {
        items = data;
        // max and min use SortableEntry's own ordering and throw on an empty list, after items has
        // already been replaced.
        SortableEntry max = Collections.max(data);
        SortableEntry min = Collections.min(data);
        maxValue = max.rank;
        int minValue = min.rank;
        // Pixels per rank step: itemWidth 120 px and ranks 2 to 8 give 20 px. When every rank is
        // equal, the divisor is maxValue instead, so ranks of 4 give 30.
        valueScale = maxValue == minValue ? itemWidth / maxValue : itemWidth / (maxValue - minValue);
        itemCount = data.size();
        
        //设置自定义View宽度，并使ScrollView可以滚动
        if (getChildCount() != 0) removeAllViews();
        TextView contentTv = new TextView(context);
        // The content width is the span from the first column to the last plus three topMargins;
        // 24 entries with itemSpacing 240 and topMargin 90 give 23 × 240 + 270 = 5790 px.
        float screenW = itemSpacing * (data.size() - 1);
        contentTv.setWidth((int) (screenW + topMargin * 3));
        addView(contentTv);
    }
    
}
