/*
 * Supports a time-of-day tip. From the current hour it picks a period: 5 to 12, 12 to 18,
 * otherwise night. It formats that period as a "from~to" clock string and logs analytics when the
 * tip is shown, closed or clicked. It also builds an HourlyForecastInfo summary from the cached
 * hourly forecasts. The same hour boundaries recur in greetingForTime, onAlertShown and
 * buildForecastSummary, so changing one period means changing all three.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class TipsTimeHelper {
    /**
     * Both ends use one Calendar set to today with minutes, seconds and milliseconds zeroed, so
     * only the hour differs. For example, (12, 18) with TIME_UNIT 1 gives the two 24-hour times
     * joined by '~'. If TIME_UNIT is neither 0 nor 1, nothing is appended and the result is empty.
     */
    public static String formatTimeRange(int fromHour, int toHour) {
        Calendar cn = Calendar.getInstance();
        cn.set(Calendar.MINUTE, 0);
        cn.set(Calendar.SECOND, 0);
        cn.set(Calendar.MILLISECOND, 0);
        cn.set(Calendar.HOUR_OF_DAY, fromHour);
        StringBuilder builder = new StringBuilder();
        long fromMillis = cn.getTimeInMillis();
        int[] overrides = new int[0];
        // TIME_UNIT 0 selects 12-hour output and 1 selects 24-hour output; 1 is the default when
        // the preference is unset.
        int timeUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
        if (overrides.length != 0) {
            timeUnit = overrides[0];
        }
        String text;
        if (timeUnit == 0) {
            text = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(fromMillis), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR);
            builder.append(text);
            builder.append('~');
        } else if (timeUnit == 1) {
            text = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(fromMillis), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            builder.append(text);
            builder.append('~');
        }

        // The same Calendar is reused, so the end time shares the start's date. For the night
        // range 18 to 5 the end falls earlier that day, which affects only the formatted text.
        cn.set(Calendar.HOUR_OF_DAY, toHour);
        long toMillis = cn.getTimeInMillis();
        // The preference is read again for the end time, so each half is formatted by the value
        // current at its read.
        int toTimeUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
        String toText;
        if (toTimeUnit == 0) {
            toText = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(toMillis), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR);
            builder.append(toText);
        } else if (toTimeUnit == 1) {
            toText = DateUtils.formatDateTime(WeatherFineApplication.appContext, WeatherUtils2.toMillis(toMillis), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
            builder.append(toText);
        }

        return builder.toString();
    }

    /**
     * Returns two elements: the formatted range for the current period and a localized string from
     * a resource chosen per period. Hours 5 to 11 and 12 to 17 take the first two branches; 18 to
     * 23 and 0 to 4 both fall to the 18~5 branch.
     */
    public static String[] greetingForTime(Context context) {

        int hour = WeatherUtils2.getHourOfDay();
        if (5 <= hour && hour < 12) {
            return new String[]{formatTimeRange(5, 12), context.getString(2131952156)};

        }
        else if(12 <= hour && hour < 18) {
            return new String[]{formatTimeRange(12, 18), context.getString(2131952155)};
        } else {
            return new String[]{formatTimeRange(18, 5), context.getString(2131952157)};
        }
    }

    /**
     * A LinkedHashMap keeps the keys in insertion order: func, data, style. For example, (true,
     * false, "x") gives {func=x, data=yes, style=2}.
     */
    public static LinkedHashMap<String, Object> buildAlertParams(boolean isDataAvailable, boolean isStyleOne, String placeType) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("func",placeType);
        params.put("data", isDataAvailable ? "yes" : "no");
        params.put("style",  isStyleOne? "1" : "2");
        return params;
    }

    /**
     * Logs ALTER_SHOW, then records the current wall-clock time under the key for the current
     * period. Unlike greetingForTime, hours 0 to 4 get their own key, separate from 18 to 23; at
     * hour 3, for example, the time goes to KEY_TIPS_EARLY_MORNING_TIME.
     */
    public static void onAlertShown(boolean isDataAvailable, boolean isStyleOne, String placeType) {

        Analytics.getInstance().logEventWithParams("ALTER_SHOW", 2, buildAlertParams(isDataAvailable,isStyleOne, placeType), null);
        int hour= WeatherUtils2.getHourOfDay();
        if(hour>= 5 && hour< 12){
            PreferenceStore2.putLong("KEY_TIPS_MORNING_TIME",System.currentTimeMillis());
        }else if(hour>= 12 && hour< 18){
            PreferenceStore2.putLong("KEY_TIPS_AFTERNOON_TIME",System.currentTimeMillis());
        }else if(hour>= 18 && hour< 24){
            PreferenceStore2.putLong("KEY_TIPS_NIGHT_TIME",System.currentTimeMillis());
        }else {
            PreferenceStore2.putLong("KEY_TIPS_EARLY_MORNING_TIME",System.currentTimeMillis());
        }

    }

    /**
     * Close and click differ only in the event name. Each logs the event and then refreshes
     * through the WidgetRefresher for the context, without touching the per-period time keys.
     */
    public static void onAlertClosed(Context context, boolean isDataAvailable, boolean isStyleOne, String placeType) {
        Analytics.getInstance().logEventWithParams("ALTER_CLOSE", 2, buildAlertParams(isDataAvailable, isStyleOne,placeType), null);
        WidgetRefresher.getInstance(context).refresh();
    }

    public static void onAlertClicked(Context context, boolean isDataAvailable, boolean isStyleOne, String placeType) {
        Analytics.getInstance().logEventWithParams("ALTER_CLICK", 2, buildAlertParams(isDataAvailable, isStyleOne, placeType), null);

        WidgetRefresher.getInstance(context).refresh();
    }

    /**
     * Returns null when the cached hourly list is null or empty. Otherwise it summarizes the entry
     * CurrentIndexFinder picks: its phrase, an icon drawable chosen using layoutCode, wind
     * direction and speed, and min and max temperature over the hours left in the current period.
     */
    public static HourlyForecastInfo buildForecastSummary(int layoutCode) {
        List<CurrentConditions> list = WeatherCache.hourlyForecasts;
        if (list != null && !list.isEmpty()) {
            int startIndex = CurrentIndexFinder.find(list);
            CurrentConditions first = list.get(startIndex);
            String iconPhrase = first.getIconPhrase();
            int weatherIcon = first.getWeatherIcon();
            double val = 0.0;
            // An unreadable total-liquid value leaves 0.0 and prints the stack trace; the wind
            // reads below fall back silently to "NaN" and 0.0.
            try {
                val = first.getTotalLiquid().getValue();

            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean isDay = first.isDaylight();

            int weatherDrawableId = WeatherUtils2.getWeatherDrawableId(weatherIcon, val, isDay, iconPhrase, layoutCode);
            String windText = "NaN";
            try {
                windText = first.getWind().getDirection().getLocalized();
            } catch (Exception e) {
            }
            double windSpeed = 0.0;
            try {
                windSpeed = first.getWind().getSpeed().getValue();
            } catch (Exception e) {
            }
            int nowHour = WeatherUtils2.getHourOfDay();
            // Index of the first hour after the current part of the day
            int endIndex;
            // endIndex is startIndex plus the hours left in the period. At 14:00 with startIndex
            // 3, 18 - 14 + 3 = 7, covering indexes 3 to 6. At 2:00 the count runs to 5, and at
            // 20:00 it runs to midnight (4 hours).
            if (5 <= nowHour && nowHour < 12) {
                endIndex = 12 - nowHour + startIndex;
            } else if (18 <= nowHour || nowHour < 5) {
                if (nowHour < 5) {
                    endIndex = 5 - nowHour + startIndex;
                } else {
                    endIndex = 24 - nowHour + startIndex;
                }
            } else {
                endIndex = 18 - nowHour + startIndex;
            }

            ArrayList<Double> oList = new ArrayList<>();
            // The loop stops early at the list end. Each branch above makes endIndex at least
            // startIndex + 1, and startIndex was already read successfully, so oList always holds
            // at least one value before Collections.max and min.
            for (int i = startIndex; i < endIndex; i++) {
                if (i >= list.size()) {
                    break;
                }
                CurrentConditions hourlyForecasts = list.get(i);
                double value = 0.0;
                try {
                    // A temperature that cannot be read counts as 0.0 and takes part in the min
                    // and max.
                    value = hourlyForecasts.getTemperature().getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                oList.add(value);
            }
            double max = Collections.max(oList);
            double min = Collections.min(oList);

            HourlyForecastInfo hourlyForecastInfo = new HourlyForecastInfo();
            hourlyForecastInfo.iconPhrase = iconPhrase;
            hourlyForecastInfo.iconResId = weatherDrawableId;
            hourlyForecastInfo.windText = windText;
            hourlyForecastInfo.windSpeed = windSpeed;
            hourlyForecastInfo.minTemperature = min;
            hourlyForecastInfo.maxTemperature = max;
            return hourlyForecastInfo;
        } else {
            return null;
        }
    }
}
