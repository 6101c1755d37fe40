/*
 * Base app-widget provider that fills RemoteViews from the shared WeatherCache. It covers the
 * current hour's conditions (chosen by CurrentIndexFinder over the hourly list), a six-slot hourly
 * strip, the min~max range, wind speed with a rotated direction arrow, visibility, UV index and
 * humidity. Numbers are formatted by WeatherUtils into small sink objects that each write into
 * fixed views. Subclasses supply applyWeather and the three broadcast hooks. buildRemoteViews
 * creates a layout with a tap target, pushUpdate publishes views to every widget of the concrete
 * subclass, and onReceive routes the app's custom broadcasts.
 */
package com.fenvovan.predict;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import com.fenvovan.predict.ui.activity.RoutePageActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class WeatherWidgetProvider extends AppWidgetProvider
{

    //对应的天气图标id
    public static final int[] hourIconIds = {
            2131363324,
            2131363325,
            2131363326,
            2131363327,
            2131363328,
            2131363329
    };

    //对应的日期id
    public static final int[] forecastDateIds = {
            2131362955,
            2131362956,
            2131362957,
            2131362958,
            2131362959,
            2131362960
    };

    //对应的温度id
    public static final int[] forecastTempIds = {
            2131362920,
            2131362921,
            2131362922,
            2131362923,
            2131362924,
            2131362925
    };

    //设置温度范围的方法
   public final void setTemperatureRange(RemoteViews remoteViews, int... iArr) {
        // 1000.0 is the same value this class substitutes when a temperature cannot be read; if
        // either cached bound equals it, nothing is written and the view keeps its old text.
        double d = WeatherCache.maxTemperature;
        double d2 = WeatherCache.minTemperature;
        //不为 1000.0
        if (!(d == 1000.0)) {
            if (!(d2 == 1000.0)) {
                // The minimum goes first through TildeJoinSink, which appends a trailing "~", and
                // then the maximum through StringBuilderSink into the same builder, giving text
                // shaped like min~max.
                StringBuilder sb = new StringBuilder();
                ///调用displayTemperature方法，将最低气温转化为字符串并添加波浪号
                WeatherUtils.displayTemperature(d2, new TildeJoinSink(sb), iArr);
                WeatherUtils.displayTemperature(d, new StringBuilderSink(sb), iArr);//将最高气温转化为字符串
                remoteViews.setTextViewText(2131362933, sb);  //设置温度范围的文本视图
            }
        }
    }

    //获取当前天气预测
    public final CurrentConditions getCurrentForecast() {
        List<CurrentConditions> list = WeatherCache.hourlyForecasts;  //从 WeatherCache 中获取小时级预测的列表
        if (list != null) {
            if (!list.isEmpty()) {    //如果这个列表不为空，它将继续执行
                //如果列表不为 null 且不为空，则调用 CurrentIndexFinder.find(list) 来找到当前预测的索引，并通过该索引从列表中获取当前预测。
                CurrentConditions currentConditions = list.get(CurrentIndexFinder.find(list));
                return currentConditions;
            }
        }
        // Null covers both a missing and an empty hourly list; every caller in this class returns
        // early on it and leaves its views unchanged.
        return null;
    }

    public final void updateForecastViews(Context context, RemoteViews forecastViews, int... iArr) {
        List<CurrentConditions> list = WeatherCache.hourlyForecasts;
        if (list != null && !list.isEmpty()) {
            int find = CurrentIndexFinder.find(list);
            if (!list.isEmpty()) {
                // Shifts the start back so that six entries fit; for example, with 10 entries and
                // a current index of 7, the start becomes 7-(13-10)=4 and slots show entries 4 to
                // 9.
                if (find + 6 > list.size()) {
                    find -= (find + 6) - list.size();
                }
                // With fewer than six entries the shift goes negative (size 4, index 2 gives
                // 2-4=-2), so the start is clamped to 0.
                if (find < 0) {
                    find = 0;
                }
            }
            // The size bound stops short lists early, so slots past the end keep whatever they
            // showed before.
            for (int i = find; i < find + 6 && i < list.size(); i++) {
                CurrentConditions currentConditions = list.get(i);
                // Slot number 0 to 5 indexes the three parallel id arrays, which all hold six
                // entries.
                int i2 = i - find;
                long epochDateTime = currentConditions.getEpochDateTime();
                int hour = WeatherUtils2.getHour(epochDateTime);
                StringBuilder sb = new StringBuilder();
                if (hour == WeatherUtils2.getHourOfDay()) {
                    sb.append(context.getString(2131952065));
                    // Only the slot whose hour equals the current hour of day gets the label
                    // string and the highlighted background.
                    forecastViews.setInt(forecastDateIds[i2], "setBackgroundResource", 2131231837);
                } else {
                    int[] iArr2 = new int[0];
                    // The TIME_UNIT preference, 1 by default, picks one of two formatDateTime flag
                    // sets; any other stored value leaves this slot's date text empty.
                    int i3 = PreferenceStore2.getInt("TIME_UNIT", 1);
                    if (!(iArr2.length == 0)) {
                        i3 = iArr2[0];
                    }
                    if (i3 == 0) {
                        sb.delete(0, sb.length());
                        sb.append(DateUtils.formatDateTime(WeatherFineApplication.context, WeatherUtils2.toMillis(epochDateTime), 65));
                    } else if (i3 == 1) {
                        sb.delete(0, sb.length());
                        sb.append(DateUtils.formatDateTime(WeatherFineApplication.context, WeatherUtils2.toMillis(epochDateTime), 129));
                    }
                    // The background is reset to 0 on every other slot so an earlier highlight
                    // does not stay after the hour moves on.
                    forecastViews.setInt(forecastDateIds[i2], "setBackgroundResource", 0);
                }
                forecastViews.setTextViewText(forecastDateIds[i2], sb);
                int i4 = forecastTempIds[i2];
                StringBuilder sb2 = new StringBuilder();
                double temperature;
                try {
                    temperature = currentConditions.getTemperature().getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed read falls back to 1000.0, the same no-value marker used in
                    // setTemperatureRange.
                    temperature = 1000.0d;
                }
                WeatherUtils.displayTemperature(temperature, new StringBuilderSink(sb2), iArr);
                forecastViews.setTextViewText(i4, sb2.toString());
                int i5 = hourIconIds[i2];
                String iconPhrase = currentConditions.getIconPhrase();
                int weatherIcon = currentConditions.getWeatherIcon();
                double d;
                try {
                    d = currentConditions.getTotalLiquid().getValue();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // Missing liquid data counts as 0.0 when choosing the icon.
                    d = 0.0d;
                }
                forecastViews.setImageViewResource(i5, WeatherUtils2.getWeatherDrawableId(weatherIcon, d, currentConditions.isDaylight(), iconPhrase, 2));
            }
        }
    }

    //构建RemoteViews
    public final RemoteViews buildRemoteViews(Context context, int i, String str) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), i);
        Intent intent = new Intent(context, RoutePageActivity.class);
        intent.setAction(str);
        // The PendingIntent uses request code 0 for every widget; because Intent matching compares
        // actions, calls with different action strings yield separate PendingIntents.
        remoteViews.setOnClickPendingIntent(2131362784, PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.FLAG_DEFAULT));
        return remoteViews;
    }

    //设置旋转的图片
    public final void setRotatedImage(Context context, int i, RemoteViews remoteViews, int... iArr) {
        CurrentConditions currentForecast = getCurrentForecast();
        if (currentForecast == null) {
            return;
        }
        double d = 0.0d;
        double d2;
        try {
            d2 = currentForecast.getWind().getSpeed().getValue();
        } catch (Exception e) {
            e.printStackTrace();
            // Speed falls back to 0.0 when any part of the wind chain fails; the direction below
            // stays at its initial 0.0 in the same case.
            d2 = 0.0d;
        }
        WeatherUtils.displayWindSpeed(d2, new PairTextSink(remoteViews), iArr);
        try {
            d = currentForecast.getWind().getDirection().getDegrees();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), i);
        Matrix matrix = new Matrix();
        // Rotation is about the bitmap centre; subtracting 360 gives the same orientation as d, so
        // 90° becomes -270° and looks the same.
        matrix.setRotate((float) (d - 360.0d), decodeResource.getWidth() / 2, decodeResource.getHeight() / 2);
        // The target has the source's size and config, so corners rotated outside the original
        // bounds are clipped.
        Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
        new Canvas(createBitmap).drawBitmap(decodeResource, matrix, new Paint());
        remoteViews.setImageViewBitmap(2131362180, createBitmap);
    }

    //更新本类的所有小部件
    public final void pushUpdate(Context context, RemoteViews remoteViews) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, getClass()));
        if (appWidgetIds != null) {
            // Nothing is sent when no instance of this concrete provider is on the home screen.
            if (!(appWidgetIds.length == 0)) {
                instance.updateAppWidget(appWidgetIds, remoteViews);
                return;
            }
        }
    }

    public abstract void applyWeather(RemoteViews remoteViews, String str, int i, double d, boolean z);

    public abstract void onTapAction(Context context);

    public final void updateTemperatureText(RemoteViews remoteViews, int... iArr) {
        CurrentConditions currentForecast = getCurrentForecast();
        if (currentForecast == null) {
            return;
        }
        // Starts at the 1000.0 no-value marker, so a failed read passes that marker to
        // displayTemperature.
        double d = 1000.0d;
        try {
            d = currentForecast.getTemperature().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WeatherUtils.displayTemperature(d, new RangeTextSink(remoteViews), iArr);
    }

    public abstract void onEmptyAction(Context context);

    public final void setLocationText(RemoteViews remoteViews) {
        remoteViews.setTextViewText(2131362038, WeatherCache.getLocationName());
    }

    public final void updateCurrentDetails(RemoteViews remoteViews, int... iArr) {
        CurrentConditions currentForecast = getCurrentForecast();
        if (currentForecast == null) {
            return;
        }
        double d = 0.0d;
        try {
            // Visibility falls back to 0.0 on failure and is shown through HumidityTextSink; UV
            // text and humidity with a "%" suffix are set directly.
            d = currentForecast.getVisibility().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WeatherUtils.displayDistance(d, new HumidityTextSink(remoteViews), iArr);
        remoteViews.setTextViewText(2131363300, currentForecast.getUvIndexText());
        remoteViews.setTextViewText(2131362270, currentForecast.getRelativeHumidity() + "%");
    }

    public abstract void onDotAction(Context context);

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        // Each options change for an instance, such as a resize, is announced on the default
        // EventBus to any subscribers.
        EventBus.getDefault().post(new WidgetOptionsChangedEvent());
    }

    //处理广播消息的方法
    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call comes first so standard widget broadcasts still reach onUpdate and
        // the other AppWidgetProvider callbacks.
        super.onReceive(context, intent);
        String action = intent.getAction();
        //管理窗口的小部件相关的事件
        if ("com.fenvovan.predict.dot".equals(action)) {
            // A dot broadcast without dot_show set to true falls through to onTapAction, the same
            // path the sub action takes.
            if (intent.getBooleanExtra("dot_show", false)) {
                onDotAction(context);
                return;
            }
        } else if ("com.fenvovan.predict.null".equals(action)) {
            onEmptyAction(context);
            return;
        } else {
            if (!"com.fenvovan.predict.sub".equals(action)) {
                if ("com.fenvovan.predict.data".equals(action) || "com.fenvovan.predict.unit".equals(action)) {
                    AppWidgetManager instance = AppWidgetManager.getInstance(context);
                    // Data and unit changes redraw every instance of the concrete subclass through
                    // onUpdate.
                    onUpdate(context, instance, instance.getAppWidgetIds(new ComponentName(context, getClass())));
                    return;
                }
                return;
            }
        }
        //dot_show 为 false 或收到 sub 广播时执行
        onTapAction(context);
    }

    public final void updateWeatherView(RemoteViews remoteViews) {
        CurrentConditions currentForecast = getCurrentForecast();
        if (currentForecast == null) {
            return;
        }
        String iconPhrase = currentForecast.getIconPhrase();
        int weatherIcon = currentForecast.getWeatherIcon();
        double d = 0.0d;
        try {
            d = currentForecast.getTotalLiquid().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The liquid amount passed on is 0.0 when it cannot be read.
        applyWeather(remoteViews, iconPhrase, weatherIcon, d, currentForecast.isDaylight());
    }

    public final void updateCurrentTemperature(RemoteViews remoteViews, int... iArr) {
        CurrentConditions currentForecast = getCurrentForecast();
        if (currentForecast == null) {
            return;
        }
        double d = 1000.0d;
        try {
            // The real-feel value, not the plain temperature, feeds this view, with 1000.0 passed
            // on when it cannot be read.
            d = currentForecast.getRealFeelTemperature().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WeatherUtils.displayTemperature(d, new LocationTextSink(remoteViews), iArr);
    }

    public WeatherWidgetProvider() {
    }

}
