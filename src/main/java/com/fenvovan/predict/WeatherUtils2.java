/*
 * Groups static weather, time and ad helpers with a DataEncoder that writes a ByteBuffer to a
 * file. getWeatherCategory turns a weather code, a wind speed and a description into a numeric
 * category, and isNightWeather, both drawable lookups and getWeatherAnimationPath derive their
 * results from it. The drawable lookups resolve names through WeatherFineApplication.instance. The
 * timestamp helpers pass their input through toMillis first, so seconds and milliseconds are both
 * accepted. parseModel reads a JSON ad payload and dispatches on its version field, using
 * parseAdModel for version 2, and the rest are small map, coroutine-error and AdConfig builders.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.ByteBufferUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.vungle.warren.AdConfig;
import com.vungle.warren.VungleLogger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public class WeatherUtils2 implements DataEncoder {
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    /**
     * Casts data to ByteBuffer without a check, so any other type throws ClassCastException. Only
     * an IOException from the write becomes a false return; other exceptions propagate.
     */
    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        boolean success = false;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            success = true;
        } catch (IOException ignored) {
            // Failure is reported through the return value.
        }
        return success;
    }

    /**
     * Any code that no branch matches, including zero and negatives, falls through to category 1.
     * The description is read only for codes 6, 7 and 35 to 38, so a null description throws only
     * there.
     */
    public static int getWeatherCategory(int weatherCode, double windSpeed, String description) {
        // The wind is converted once up front but is compared against thresholds only for codes
        // 18, 26 and 22.
        double windInMs = WeatherUtils.mphToMs(windSpeed);

        // Codes 1 to 5, 33 and 34 give category 1, which getWeatherAnimationPath maps to the sunny
        // animation.
        if ((weatherCode >= 1 && weatherCode <= 5) || weatherCode == 34 || weatherCode == 33) {
            return 1;
        } else if (weatherCode == 6 || weatherCode == 7 || (weatherCode >= 35 && weatherCode <= 38)) {
            // A case-sensitive substring match on any of the fixed phrases, "Overcast" among them,
            // gives category 3, the same result as code 8.
            if (description.contains("阴") || description.contains("陰") || description.contains("Overcast") ||
                    description.contains("Сплошная облачность") || description.contains("Couvert") ||
                    description.contains("ملبد بالغيوم") || description.contains("Cubierto")) {
                return 3;
            } else {
                return 2;
            }
        } else if (weatherCode == 8) {
            return 3;
        } else if (weatherCode == 18 || weatherCode == 26) {
            // Thresholds are tested in rising order, so each branch covers a half-open band: a
            // converted speed of 30.0 fails both < 10 and < 25 and lands on 6.
            if (windInMs < 10.0) {
                return 4;
            } else if (windInMs < 25.0) {
                return 5;
            } else if (windInMs < 50.0) {
                return 6;
            } else if (windInMs < 100.0) {
                return 9;
            } else {
                return 10;
            }
        } else if ((weatherCode >= 12 && weatherCode <= 14) || (weatherCode >= 39 && weatherCode <= 42)) {
            return 7;
        } else if (weatherCode == 15 || weatherCode == 16 || weatherCode == 17) {
            return 8;
        } else if (weatherCode == 11) {
            return 11;
        } else if (weatherCode == 24) {
            return 13;
        } else if (weatherCode == 32) {
            return 14;
        } else if ((weatherCode >= 19 && weatherCode <= 21) || weatherCode == 23 || weatherCode == 43 || weatherCode == 44) {
            return 15;
        } else if (weatherCode == 22) {
            // The same banding with smaller limits: a converted 7.0 is not below 2.5 or 5.0 but is
            // below 10.0, giving 18.
            if (windInMs < 2.5) {
                return 16;
            } else if (windInMs < 5.0) {
                return 17;
            } else if (windInMs < 10.0) {
                return 18;
            } else {
                return 19;
            }
        } else if (weatherCode == 25 || weatherCode == 29) {
            return 20;
        } else if (weatherCode == 30) {
            return 23;
        } else if (weatherCode == 31) {
            return 24;
        }
        return 1;
    }

    public static boolean isNightWeather(int weatherCode, double windSpeed, boolean isDay, String description) {
        int category = getWeatherCategory(weatherCode, windSpeed, description);
        // Night applies only when isDay is false and the category is 1, 2, 7 or 15, so other
        // categories keep their day artwork at night.
        return !isDay && (category == 1 || category == 2 || category == 7 || category == 15);
    }

    /**
     * Builds a drawable name from the category, e.g. code 3 at night gives category 1 and
     * "real_night_1". getIdentifier yields 0 for an unknown name, and any exception also returns
     * 0, so callers must treat 0 as no image.
     */
    public static int getRealDrawableId(int weatherCode, double windSpeed, boolean isDay, String description) {
        try {
            String resourceNamePattern = isNightWeather(weatherCode, windSpeed, isDay, description)
                    ? "real_night_%1$d"
                    : "real_%1$d";
            int category = getWeatherCategory(weatherCode, windSpeed, description);

            String resourceName = String.format(Locale.ENGLISH, resourceNamePattern, category);
            int drawableId = WeatherFineApplication.instance.getResources().getIdentifier(resourceName, "drawable", WeatherFineApplication.instance.getPackageName());
            return drawableId;
        }catch (Exception e){
            return 0;
        }

    }

    public static int getWeatherDrawableId(int weatherCode, double windSpeed, boolean isDay, String description, int style) {
        try {
            String resourceNamePattern;

            // style picks the suffix: 0 gives _a, 1 gives _b, and every other value, negatives
            // included, gives _c. The night prefix follows isNightWeather, as in
            // getRealDrawableId.
            if (style == 0) {
                resourceNamePattern = isNightWeather(weatherCode, windSpeed, isDay, description)
                        ? "weather_night_%1$d_a"
                        : "weather_%1$d_a";
            } else if (style == 1) {
                resourceNamePattern = isNightWeather(weatherCode, windSpeed, isDay, description)
                        ? "weather_night_%1$d_b"
                        : "weather_%1$d_b";
            } else {
                resourceNamePattern = isNightWeather(weatherCode, windSpeed, isDay, description)
                        ? "weather_night_%1$d_c"
                        : "weather_%1$d_c";
            }
            int category = getWeatherCategory(weatherCode, windSpeed, description);
            String resourceName = String.format(Locale.ENGLISH, resourceNamePattern, category);
            int resourceId = WeatherFineApplication.instance.getResources().getIdentifier(resourceName, "drawable",
                    WeatherFineApplication.instance.getPackageName());
            return resourceId;
        }catch (Exception e){
            return 0;
        }

    }

    public static int getFieldFromMillis(int field, long millis) {
        // Calendar.getInstance uses the device's default time zone and locale, so the field value
        // depends on device settings.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(millis));
        return calendar.get(field);
    }

    public static long millisBetween(long a, long b) {
        // Each side is normalised on its own, so a seconds value can be compared with a
        // milliseconds value, and the absolute value makes argument order irrelevant.
        return Math.abs(toMillis(a) - toMillis(b));
    }

    public static boolean isDaytime(long millis) {
        // True for hours 6 through 17 inclusive in the default time zone; getHour runs twice,
        // building two Calendars.
        return getHour(millis) > 5 && getHour(millis) < 18;
    }

    public static int getHour(long millis) {
        return getFieldFromMillis(Calendar.HOUR_OF_DAY, millis);
    }

    public static int getMonth(long millis) {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return getFieldFromMillis(Calendar.MONTH, millis) + 1;
    }

    public static int getCalendarField(int field) {
        // Reads the field from the current time, not from a passed timestamp.
        return Calendar.getInstance().get(field);
    }

    public static int getHourOfDay() {
        return getCalendarField(Calendar.HOUR_OF_DAY);
    }

    /**
     * Expects "adunit" to be a string holding Base64 of gzip data that unpacks to a JSON object,
     * and "impression" to be an array of strings. If a key is missing, get returns null and the
     * call throws.
     */
    public static AdModel parseAdModel(JsonObject jsonObject) {
        String adunit = jsonObject.get("adunit").getAsString();
        JsonArray jsonArray = jsonObject.get("impression").getAsJsonArray();
        String[] impressionArray = new String[jsonArray.size()];
        for (int i = 0; i < jsonArray.size(); i++) {
            impressionArray[i] = jsonArray.get(i).getAsString();
        }
        final byte[] adContent = Base64.decode(adunit, Base64.DEFAULT);

        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(adContent);
            // Decompresses in 32-byte reads, and each chunk is turned into a String with the
            // platform default charset before it is appended.
            GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream, 32);
            StringBuilder adStringBuilder = new StringBuilder();
            byte[] buffer = new byte[32];
            int bytesRead;
            while ((bytesRead = gzipInputStream.read(buffer)) != -1) {
                adStringBuilder.append(new String(buffer, 0, bytesRead));
            }
            gzipInputStream.close();
            byteArrayInputStream.close();

            // Only IOException is caught below, so a malformed or non-object payload throws from
            // here to the caller; parseModel catches only the syntax-error case.
            JsonObject adJsonObject = JsonParser.parseString(adStringBuilder.toString()).getAsJsonObject();

            return new AdModel(adJsonObject, impressionArray);
        } catch (IOException e) {
            // After a read failure the error is logged and control falls through to return null.
            VungleLogger.a3(WeatherUtils2.class.getName(), "Encountered issue serializing models");
        }

        return null;
    }

    public static boolean isMediaUri(Uri uri) {
        // A null Uri returns false, and both the content scheme and the MediaStore authority must
        // match.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static void loadText(Activity activity, String literal, int id, DownsampledBitmapDecoder callback) {
        // TextUtils.isEmpty covers both null and "", so PremiumState.showAd is reached only with
        // non-empty text.
        if (TextUtils.isEmpty(literal)) {
            return;
        }
        PremiumState.showAd(activity, literal, id, callback);
    }

    @Nullable
    public static AdMarkupBase parseModel(@Nullable String data) {
        // Null input, JSON that is not an object, and an unknown version all end in null.
        if (data != null) {
            try {
                JsonElement el = JsonParser.parseString(data);
                if (el.isJsonObject()) {
                    JsonObject json = el.getAsJsonObject();
                    // A missing "version" key is not guarded, and only JsonSyntaxException is
                    // caught, so that case throws to the caller.
                    int version = el.getAsJsonObject().get("version").getAsInt();
                    switch (version) {
                        case 1:
                            // Version 1 is parsed again from the raw string by AdMarkup, while
                            // version 2 reuses the object already parsed.
                            return AdMarkup.parse(data);
                        case 2:
                            return parseAdModel(json);
                        default:
                            break;
                    }
                }
            } catch (JsonSyntaxException e) {
                VungleLogger.a3(WeatherUtils2.class.getName(), "Encountered issue serializing models");
            }
        }
        return null;
    }

    public static String formatTwoDigits(int value) {
        // Pads to at least two digits: 7 gives "07" and 123 stays "123".
        return new DecimalFormat("00").format(value);
    }

    public static String formatDate(Context context, long date) {
        // FORMAT_SHOW_WEEKDAY adds the weekday name, and toMillis lets the date be passed in
        // seconds as well.
        return DateUtils.formatDateTime(context, toMillis(date), DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    public static String formatMonthYear(Context context, long date) {
        return DateUtils.formatDateTime(context, toMillis(date),
                DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String formatNow(Context context) {
        // currentTimeMillis has 13 digits, so toMillis leaves it unchanged.
        return formatDate(context, System.currentTimeMillis());
    }

    public static String formatDateOffset(int dayOfMonth) {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Replaces the current day of month rather than adding to it. Because Calendar is lenient,
        // 0 becomes the last day of the previous month and 32 spills into the next month; for 5
        // the result ends in "05".
        long time = setTimeField(System.currentTimeMillis(), Calendar.DAY_OF_MONTH, dayOfMonth);
        return dateFormat.format(new Date(time));
    }

    // Values with at most 10 digits are taken as seconds and converted to milliseconds.
    public static long toMillis(long timeMillis) {
        // The length includes a minus sign, so a negative value of 10 characters is scaled as
        // well. A 13-digit value passes through, and 0 stays 0.
        if (String.valueOf(timeMillis).length() <= 10) {
            timeMillis *= 1000;
        }
        return timeMillis;
    }

    public static String getWeatherAnimationPath(int weatherCode, double windSpeed, boolean isDay, String description) {
        final int category = getWeatherCategory(weatherCode, windSpeed, description);
        // Only categories 1 and 2 have night variants, and they are chosen from isDay alone,
        // unlike isNightWeather. Any category without a branch falls back to the sunny animation.
        if (category == 1) {
            return isDay ? "weather/sunny.svga" : "weather/night_sunny.svga";
        } else if (category == 2) {
            return isDay ? "weather/cloudy.svga" : "weather/night_cloudy.svga";
        } else if (category == 3) {
            return "weather/overcast.svga";
        } else if (category == 4 || category == 5 || category == 7) {
            return "weather/rain_small.svga";
        } else if (category == 6) {
            return "weather/rain_big.svga";
        } else if (category == 8) {
            return "weather/thunder_shower.svga";
        } else if (category == 9 || category == 10) {
            return "weather/rain_storm.svga";
        } else if (category == 11) {
            return "weather/fog.svga";
        } else if (category == 12) {
            return "weather/haze.svga";
        } else if (category == 13) {
            return "weather/frost.svga";
        } else if (category == 14) {
            return "weather/blowing_sand.svga";
        } else if (category == 15 || category == 16 || category == 17) {
            return "weather/snow_small.svga";
        } else if (category == 18) {
            return "weather/snow_big.svga";
        } else if (category == 19) {
            return "weather/snow_storm.svga";
        } else if (category == 20) {
            return "weather/sleet.svga";
        } else if (category == 21 || category == 22) {
            return "weather/sand_storm.svga";
        } else if (category == 23) {
            return "weather/hot.svga";
        } else if (category == 24) {
            return "weather/cold.svga";
        } else {
            return "weather/sunny.svga";
        }
    }

    public static final int growCount(int oldCount) {
        // Negatives pass through unchanged, 0 to 2 grow by one, and larger values are divided by
        // 0.75 and incremented: 3 gives 5 and 12 gives 17.
        if (oldCount < 0) {
            return oldCount;
        } else if (oldCount < 3) {
            return oldCount + 1;
        } else {
            // From 1073741824 upward the result is Integer.MAX_VALUE instead of the scaled value.
            return oldCount < 1073741824 ? (int) ((float) oldCount / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
    }

    public static long addToTimeField(long timeMillis, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(timeMillis));
        // Calendar.add carries into larger fields, so adding one day on a month's last day moves
        // into the next month. The result is always in milliseconds, even for an input in seconds.
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    public static long setTimeField(long timeMillis, int field, int value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(timeMillis));
        // set is lenient, so out-of-range values roll over when the time is read back;
        // formatDateOffset relies on this.
        calendar.set(field, value);
        return calendar.getTimeInMillis();
    }

    public static String formatMonthDay(Context context, long date) {
        // Shows the abbreviated month and the day, with the year suppressed.
        return DateUtils.formatDateTime(context, toMillis(date),
                    DateUtils.FORMAT_ABBREV_MONTH
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_NO_YEAR);
    }

    // Binary search for key + 1; returns its index, or the insertion point when absent.
    public static final int findIndexOf(SortedIntArray self, int key) {
        Preconditions.checkNotNullParameter(self, "<this>");
        int[] keys = self.keys;
        int target = key + 1;
        int low = 0;
        // The upper bound comes from values, and keys must be sorted ascending for the search to
        // hold. With keys [2, 4, 6], key 3 finds 4 at index 1, while key 4 searches for 5, raises
        // low to 2 and returns 2.
        int high = self.values.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = keys[mid];
            if (midValue < target) {
                low = mid + 1;
            } else if (midValue > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    public static final Map firstEntryAsMap(Map map) {
        Preconditions.checkNotNullParameter(map, "<this>");
        // Takes the first entry in the map's iteration order, and an empty map throws
        // NoSuchElementException here.
        Object entry = map.entrySet().iterator().next();
        Map.Entry entry2 = (Map.Entry) entry;
        // The result is an immutable one-entry map, so later changes to the source map's entries
        // are not reflected in it.
        Map map2 = Collections.singletonMap(entry2.getKey(), entry2.getValue());
        Preconditions.checkNotNullExpressionValue(map2, "with(entries.iterator().…ingletonMap(key, value) }");
        return map2;
    }

    public static final Map toSingletonMap(Pair pair) {
        Preconditions.checkNotNullParameter(pair, "pair");
        // pair.first becomes the key and pair.second the value of an immutable one-entry map.
        Map map = Collections.singletonMap(pair.first, pair.second);
        Preconditions.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // Prefers a CoroutineExceptionHandler stored in the context; if one is present and
            // returns normally, the fallback is skipped.
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // If the handler threw something else, that failure is wrapped and the original is
            // attached as suppressed, so neither is lost. If the handler rethrew the same
            // exception, it is forwarded as is.
            if (exception != t) {
                RuntimeException newException = new RuntimeException("Exception while trying to handle coroutine exception", t);
                ExceptionsKt.addSuppressed(newException, exception);
                exception = newException;
            }
            CoroutineExceptionHandling.handleCoroutineException(context, exception);
            return;
        }
        // Reached only when the context holds no handler.
        CoroutineExceptionHandling.handleCoroutineException(context, exception);
    }

    public static AdConfig createAdConfig(Bundle bundle, boolean z) {
        // With a null bundle, only bit 0 and Xk are set, and every other AdConfig setting keeps
        // its default.
        AdConfig adConfig = new AdConfig();
        int i = adConfig.UYepV;
        // Bit 0 of the settings flags holds the muted state.
        adConfig.UYepV = z ? i | 1 : i & ~1;
        adConfig.Xk = true;
        if (bundle != null) {
            // A present startMuted entry overrides z; an absent one defaults to z, so the bit
            // stays as it was set above.
            adConfig.UYepV = bundle.getBoolean("startMuted", z) ? adConfig.UYepV | 1 : adConfig.UYepV & ~1;
            adConfig.Xk = true;
            // Missing keys fall back to 0 for ordinalViewCount and 2 for adOrientation before they
            // are passed to d1Cw and ci.
            adConfig.d1Cw(bundle.getInt("ordinalViewCount", 0));
            adConfig.ci(bundle.getInt("adOrientation", 2));
        }
        return adConfig;
    }
}
