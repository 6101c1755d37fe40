/*
 * Draws a sun-path dial: a dashed arc above a horizon line, with a filled wedge and a sun icon
 * that move along the arc as progress grows. onSizeChanged must run before onDraw, because it puts
 * the circle's center at the bottom middle of the view and builds the arc and end-dot bounds that
 * onDraw reads. Progress is currentTime out of totalTime, turned into a horizontal distance across
 * a chord of length 2 × chordOffset and then lifted onto the circle. setCurrentTime clamps the
 * value and starts a one-second ValueAnimator from 0, while the sunrise and sunset setters only
 * store strings.
 */
package com.fenvovan.predict.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvovan.predict.AnimatorUpdateHandler;
import com.fenvovan.predict.WeatherUtils;

public class WeatherFineSunView extends View {
    public static final int ZERO_VALUE = 0;

    public final int radius = WeatherUtils.dpToPx(110.0F);
    /**
     * Half the chord between the two end dots, and it must not exceed radius or acos returns NaN;
     * with 105dp against 110dp the horizon sits sqrt(110² − 105²) ≈ 32.8dp above the circle's
     * center.
     */
    public float chordOffset = WeatherUtils.dpToPx(105.0F);
    public final int ovalRadius = WeatherUtils.dpToPx(2.0F);
    public final int horizonLength = WeatherUtils.dpToPx(265.0F);

    public int centerX;
    public int centerY;
    /**
     * The progress math divides by totalTime, so it must be above zero.
     */
    public int totalTime = 100;
    public int currentTime = ZERO_VALUE;

    public Paint textPaint;
    public Paint linePaint;
    public Paint ovalPaint;
    public Paint sunFillPaint;
    public Path arcPath;
    public Paint dashPaint;
    public ValueAnimator animator;

    public RectF arcBounds;
    public RectF leftOvalBounds;
    public RectF rightOvalBounds;
    public Bitmap sunBitmap;
    public final int iconSize = WeatherUtils.dpToPx(15.0F);
    public String sunriseText = "NaN";
    public String sunsetText = "NaN";

    public final String titleText;
    public final String subtitleText;

    public int ovalColor;
    public int lineColor;
    public int textColor = Color.WHITE;
    public int dashColor;
    public int fillColor;

    public WeatherFineSunView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, -1);
        final int textSize = WeatherUtils.spToPx(10.0F);

        titleText = context.getString(2131951947);
        subtitleText = context.getString(2131951948);

        ovalColor = ContextCompat.getColor(context, 2131100208);
        lineColor = ContextCompat.getColor(context, 2131100206);
        textColor = ContextCompat.getColor(context, 2131100566);
        dashColor = ContextCompat.getColor(context, 2131100566);
        fillColor = ContextCompat.getColor(context, 2131100207);


        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(dashColor);
        // One pixel drawn, five pixels skipped, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{1, 5}, 0)); // 设置虚线效果

        arcPath = new Path();

        sunFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sunFillPaint.setColor(fillColor);
        sunFillPaint.setStyle(Paint.Style.FILL);

        ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ovalPaint.setColor(ovalColor);


        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //先画弧
        float rad2Degree = (float) Math.toDegrees((float) Math.acos(chordOffset / radius));
        // θ = acos(chordOffset / radius) is the angle between the horizontal and each chord end,
        // about 17.3° here; canvas angles grow clockwise from +x, so the arc starts at 197.3°
        // (left end, above center), sweeps 145.4° and stops at 342.7°, the mirror point on the
        // right.
        float startAngle = 180 + rad2Degree;
        float sweepAngle = 180 - 2 * rad2Degree;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, dashPaint);

        arcPath.reset();

        // 计算落日y轴移动比例
        float displayTime = (float) chordOffset * 2 / totalTime * currentTime;
        // displayTime runs from 0 to 2 × chordOffset; for example currentTime 50 of 100 gives
        // 105dp, the chord's midpoint.
        float sourceX = centerX - chordOffset;
        float startAndEndRad = (float) Math.acos(chordOffset / radius);
        float sourceY = centerY - (float) (radius * Math.sin(startAndEndRad));
        // φ is chosen so that centerX − radius·cos φ equals targetX; at the midpoint φ = acos(0) =
        // 90°, the top of the circle.
        float targetRad = (float) Math.acos((chordOffset - displayTime) / radius);
        float targetX = sourceX + displayTime;

        // The wedge starts at the left chord end, follows the arc for φ − θ degrees (72.7° at the
        // midpoint), drops straight to the horizon under the current point and closes along the
        // horizon; at currentTime 0 the sweep is 0 and nothing is filled.
        arcPath.moveTo(sourceX, sourceY);
        arcPath.arcTo(arcBounds, (float) (180.0 + Math.toDegrees(startAndEndRad)), (float) (Math.toDegrees(targetRad - startAndEndRad)));
        arcPath.lineTo(targetX, sourceY);
        arcPath.close();

        canvas.drawPath(arcPath, sunFillPaint);

        // 画左右椭圆点
        canvas.drawOval(leftOvalBounds, ovalPaint);
        canvas.drawOval(rightOvalBounds, ovalPaint);

        // 画地平线
        float gradient = (float) Math.acos(chordOffset / radius);
        float horizontalOff = (float) (radius * Math.sin(gradient));
        // The horizon is centered and 265dp wide against a 210dp chord, so it runs past both dots.
        float startX = centerX - horizonLength / 2.0f;
        float endX = centerX + horizonLength / 2.0f;
        float Y = centerY - horizontalOff;
        canvas.drawLine(startX, Y, endX, Y, linePaint);

        Bitmap src = BitmapFactory.decodeResource(getResources(), 2131231184);
        int width = src.getWidth();
        int height = src.getHeight();
        // Separate x and y factors squeeze any source image into an iconSize square.
        float scaleW = ((float) iconSize) / width;
        float scaleH = ((float) iconSize) / height;

        // Only the first draw builds the scaled icon; later draws reuse sunBitmap.
        if (sunBitmap == null) {
            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH);
            sunBitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        }

        float displayTime1 = (float) chordOffset * 2 / totalTime * currentTime;
        float sourceX1 = centerX - chordOffset;
        // 计算落日y轴移动比例
        float targetRad1 = (float) Math.acos((chordOffset - displayTime1) / radius);
        float targetX1 = sourceX1 + displayTime1;
        // Uses the same φ as the wedge's end, so the icon's center sits where the fill stops;
        // subtracting half of iconSize centers it there.
        float targetY1 = centerY - (float) (radius * Math.sin(targetRad1));
        canvas.drawBitmap(sunBitmap, targetX1 - iconSize / 2.0f, targetY1 - iconSize / 2.0f, null);

        // 左侧日出文字
        float gradient1 = (float) Math.acos(chordOffset / radius);
        float horizontalOff1 = (float) (radius * Math.sin(gradient1));
        Rect bounds = new Rect();

        textPaint.getTextBounds(sunriseText, 0, sunriseText.length(), bounds);
        // The sunrise label's right edge meets the circle's left extreme (centerX − radius), and
        // its baseline is half a text height above the horizon.
        canvas.drawText(sunriseText, centerX - radius - bounds.width(), centerY - bounds.height() / 2.0f - horizontalOff1, textPaint);

        // 右侧日落文字
        float gradient2 = (float) Math.acos(chordOffset / radius);
        float horizontalOff2 = (float) (radius * Math.sin(gradient2));
        Rect bounds2 = new Rect();
        textPaint.getTextBounds(sunsetText, 0, sunsetText.length(), bounds2);
        // Mirrors the sunrise label, starting at the circle's right extreme.
        canvas.drawText(sunsetText, centerX + radius, centerY - bounds2.height() / 2.0f - horizontalOff2, textPaint);

        // 左下方文字
        Rect bounds3 = new Rect();
        String titleText = this.titleText;
        textPaint.getTextBounds(titleText, 0, titleText.length(), bounds3);
        float gradient3 = (float) Math.acos(chordOffset / radius);
        float horizontalOff3 = (float) (radius * Math.sin(gradient3));
        // Centered under the left dot, with the baseline two text heights below the horizon.
        canvas.drawText(this.titleText, centerX - chordOffset - bounds3.width() / 2f, centerY - horizontalOff3 + bounds3.height() * 2, textPaint);

        // 右下方文字
        Rect bounds4 = new Rect();
        String subtitleText = this.subtitleText;
        textPaint.getTextBounds(subtitleText, 0, subtitleText.length(), bounds4);
        float gradient4 = (float) Math.acos(chordOffset / radius);
        float horizontalOff4 = (float) (radius * Math.sin(gradient4));
        // Same placement as the title, under the right dot.
        canvas.drawText(this.subtitleText, centerX + chordOffset - bounds4.width() / 2f, centerY - horizontalOff4 + bounds4.height() * 2, textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = w / 2;
        this.centerY = h;
        // The circle's center lies on the bottom edge, so the arc's top is radius (110dp) above it
        // and a shorter view clips it.
        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // 计算左右两个小圈的范围
        float off = (float) (radius * Math.sin((float) Math.acos(chordOffset / radius)));
        leftOvalBounds = new RectF(centerX - chordOffset - ovalRadius, centerY - ovalRadius - off, centerX - chordOffset + ovalRadius, centerY + ovalRadius - off);
        rightOvalBounds = new RectF(centerX + chordOffset - ovalRadius, centerY - ovalRadius - off, centerX + chordOffset + ovalRadius, centerY + ovalRadius - off);
    }

    public void setTotalTime(int time) {
        this.totalTime = time;
    }

    public void setCurrentTime(int time) {
        // Clamped against the totalTime set at the time of the call, so setTotalTime should come
        // first; 150 with totalTime 100 becomes 100, and −5 becomes 0.
        if (time > totalTime) {
            time = totalTime;
        } else if (time < 0) {
            time = 0;
        }
        // Each call counts up from 0 over 1000 ms, so the sun always travels from the left end to
        // the new time; the values reach this view through AnimatorUpdateHandler.
        animator = ValueAnimator.ofInt(0, time);
        animator.setDuration(1000);
        animator.start();
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
    }

    public void setSunrise(String dataText) {
        // Only stored, with no invalidate(), so the text shows on the next redraw.
        this.sunriseText = dataText;
    }

    public void setSunset(String text) {
        this.sunsetText = text;
    }
}
