/*
 * Turns weather readings and timestamps into display text, plus a separate value and unit pair,
 * for a DownsampledBitmapDecoder. Each display method reads its unit from a stored setting unless
 * the caller passes one as the first vararg. It then builds the text, calls setText and, in most
 * methods, calls onKeyValue with the bare number and unit label. An unknown unit returns without
 * either call. Inputs are imperial and go through the two-decimal converters below. The remaining
 * static helpers cover collection factories, a radix check, reading a Reader into text and
 * reflective lookups.
 */
package com.fenvovan.predict;

import android.text.format.DateUtils;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ranges.IntRange;

@RequiresApi(26)
public class WeatherUtils implements Resettable, Marker7 {


    /**
     * Unit 1 puts the day of month first and unit 0 puts the month first; onKeyValue gets the
     * two parts in the same order as the text.
     */
    public static void displayDateFormat(long j, DownsampledBitmapDecoder call, int... istr) {
        int i = AppSettings.getDateUnit();
        // Only the first extra argument is used. A unit other than 0 or 1 still computes both date
        // fields but makes no setText or onKeyValue call.
        if (istr.length != 0) {
            i = istr[0];
        }
        String formatTwoDigits2 = WeatherUtils2.formatTwoDigits(WeatherUtils2.getFieldFromMillis(5, j));
        String formatTwoDigits3 = WeatherUtils2.formatTwoDigits(WeatherUtils2.getMonth(j));
        if (i == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(formatTwoDigits2);
            sb.append("/");
            sb.append(formatTwoDigits3);
            call.setText(sb.toString());
            call.onKeyValue(formatTwoDigits2, formatTwoDigits3);
        } else if (i == 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(formatTwoDigits3);
            sb2.append("/");
            sb2.append(formatTwoDigits2);
            call.setText(sb2.toString());
            call.onKeyValue(formatTwoDigits3, formatTwoDigits2);
        }
    }

    public static void displayTemperature(double d, DownsampledBitmapDecoder call, int... istr) {
        String format;
        String formatTwoDigits;
        String str = "";
        // Unit 0 shows Celsius converted from the Fahrenheit input, and unit 1 shows the input
        // rounded. Any other unit leaves the target untouched unless the sentinel applies.
        int i = AppSettings.getTemperatureUnit();
        if (istr.length !=0) {
            i = istr[0];
        }

        // A value of 1000 is shown as NaN
        if (d == 1000.0d) {
            // The sentinel is checked before the unit, so it applies under every unit. str stays
            // empty, so onKeyValue later receives NaN and an empty unit.
            formatTwoDigits = "NaN";
            call.setText(formatTwoDigits);
        } else if (i == 0) {
            StringBuilder sb = new StringBuilder();
            // For example, 75 °F gives (75 - 32) / 1.8 = 23.89, rounded to 24. The text is then 24
            // ℃ and the pair is 24 and ℃.
            sb.append(fahrenheitToCelsius(d));
            sb.append(" ℃");
            format = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(fahrenheitToCelsius(d));
            sb2.append("");
            formatTwoDigits = sb2.toString();
            str = "℃";
            call.setText(format);
        }else{
            if (i!= 1) {
                return;
            }
            StringBuilder sb3 = new StringBuilder();
            // Math.round returns a long, so Fahrenheit shows no decimals: 71.6 becomes 72.
            sb3.append(Math.round(d));
            sb3.append(" ℉");
            format = sb3.toString();
            StringBuilder sb4 = new StringBuilder();
            sb4.append(Math.round(d));
            sb4.append("");
            formatTwoDigits = sb4.toString();
            str = "℉";
            call.setText(format);
        }

        call.onKeyValue(formatTwoDigits, str);
    }

    public static void displayPressure(double inHg, DownsampledBitmapDecoder call, int... istr) {
        int i;
        // PRESSURE_UNIT defaults to 0, which shows the inHg input unchanged. Unit 1 converts to
        // mmHg and unit 2 to hPa.
        i = PreferenceStore2.getInt("PRESSURE_UNIT", 0);
        if(istr.length!=0){
             i=istr[0];
        }
        String content0;
        String content1;
        int unitSelected = i;
        if (unitSelected == 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(inHgToHpa(inHg));
            sb.append(" hPa");
            call.setText(sb.toString());
            // The conversion runs again for the bare value. It is a pure calculation, so the text
            // and the pair show the same number: 29.92 inHg gives 1013.21 in both.
            String valueOf = String.valueOf(inHgToHpa(inHg));
            content1 = "hPa";
            content0 = valueOf;
        }else if (unitSelected == 0) {
            call.setText(inHg + " inHg");
            String valueOf2 = String.valueOf(inHg);
            content1 = "inHg";
            content0 = valueOf2;
        }else if (unitSelected == 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(inHgToMmHg(inHg));
            sb2.append(" mmHg");
            call.setText(sb2.toString());
            String valueOf3 = String.valueOf(inHgToMmHg(inHg));
            content1 = "mmHg";
            content0 = valueOf3;
        } else {
            // Any other unit returns before setText, so the target keeps whatever text it had.
            return;
        }

        call.onKeyValue(content0, content1);
    }

    public static void displayWindSpeed(double d, DownsampledBitmapDecoder call, int... iArr) {
        int i2;
        String format;
        // WIND_UNIT defaults to 2, which converts to km/h. Unit 1 shows the mph input as it is
        // under the label mile/h, and unit 0 converts to m/s.
        i2 = PreferenceStore2.getInt("WIND_UNIT", 2);
        if (iArr.length != 0) {
            i2 = iArr[0];
        }
        String format3;
        String format4;
        boolean equals = (i2 == 2);
        if (equals) {
            // For example, 10 mph gives 16.09 km/h here, and 4.47 m/s under unit 0.
            format3 = String.valueOf(mphToKmh(d));
            StringBuilder sb = new StringBuilder();
            sb.append(mphToKmh(d));
            sb.append(" km/h");
            format = sb.toString();
            format4 = "km/h";
        } else if (i2 == 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(d);
            sb2.append(" mile/h");
            format = sb2.toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(d);
            sb3.append("");
            format3 = sb3.toString();
            format4 = "mile/h";
        } else {
            if (i2 != 0) {
                return;
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append(mphToMs(d));
            sb4.append(" m/s");
            format = sb4.toString();
            StringBuilder sb5 = new StringBuilder();
            sb5.append(mphToMs(d));
            sb5.append("");
            format3 = sb5.toString();
            format4 = "m/s";
        }

        // Both calls sit after the branches, so an unknown unit, which returns inside the else,
        // reaches neither.
        call.setText(format);
        call.onKeyValue(format3, format4);
    }

    public static void displayTime(long j, DownsampledBitmapDecoder call, int... iArr) {
        int i2;
        // TIME_UNIT defaults to 1. The two units differ only in the flag value passed to
        // DateUtils.formatDateTime. Unlike the other display methods, no onKeyValue call follows.
        i2 = PreferenceStore2.getInt("TIME_UNIT", 1);
        if (iArr.length != 0) {
            i2 = iArr[0];
        }
        String formatDateTime;
        if (i2 == 0) {
            // The timestamp goes through WeatherUtils2.toMillis first and is formatted with the
            // application instance as context, so that instance must already be set.
            formatDateTime = DateUtils.formatDateTime(WeatherFineApplication.instance, WeatherUtils2.toMillis(j), 65);
        } else {
            if (i2 != 1) {
                return;
            }
            formatDateTime = DateUtils.formatDateTime(WeatherFineApplication.instance, WeatherUtils2.toMillis(j), 129);
        }
        call.setText(formatDateTime);
    }

    // Morning from 6 to 12, night from 18 to 24, afternoon for every other hour
    public static void applyTimeTheme() {
        int hour = WeatherUtils2.getHourOfDay();
        if (6 <= hour && hour < 12) {
            AppSettings.setUserPresentMorning(true);
            AppSettings.setUserPresentAfternoon(false);
        } else {
            // The night branch returns early after setting night on. Morning and afternoon fall
            // through to the final line, which clears night.
            if (hour >= 18) {
                if (hour < 24) {
                    AppSettings.setUserPresentMorning(false);
                    AppSettings.setUserPresentAfternoon(false);
                    AppSettings.setUserPresentNight(true);
                }
                return;
            }
            AppSettings.setUserPresentMorning(false);
            AppSettings.setUserPresentAfternoon(true);
        }
        AppSettings.setUserPresentNight(false);
    }

    public static void displayLength(double d, DownsampledBitmapDecoder call, int... iArr) {
        int i2;
        String str = "";
        // The precipitation unit comes from AppSettings. Unit 0 shows inches unchanged, and unit 1
        // converts to millimetres, so 0.5 in gives 12.7 mm.
        i2 = AppSettings.getPrecipitationUnit();
        if (iArr.length != 0) {
            i2 = iArr[0];
        }
        String str2 = str;
        String str3 = str;
        if (i2 == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(d);
            sb.append(" in");
            str2 = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(d);
            sb2.append("");
            str3 = sb2.toString();
            str = "in";
        } else {
            if (i2 != 1) {
                return;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(inToMm(d));
            sb3.append(" mm");
            str2 = sb3.toString();
            StringBuilder sb4 = new StringBuilder();
            sb4.append(inToMm(d));
            sb4.append("");
            str3 = sb4.toString();
            str = "mm";
        }
        call.setText(str2);
        call.onKeyValue(str3, str);
    }

    public static void displayDistance(double d, DownsampledBitmapDecoder call, int... iArr) {
        int i2;
        String str = "";
        // DISTANCE_UNIT defaults to 1, which converts miles to kilometres: 3 miles gives 4.83 km.
        // Unit 0 shows the miles unchanged.
        i2 = PreferenceStore2.getInt("DISTANCE_UNIT", 1);
        if (iArr.length != 0) {
            i2 = iArr[0];
        }
        String str2 = str;
        String str3 = str;
        if (i2 == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(miToKm(d));
            sb.append(" km");
            str2 = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(miToKm(d));
            sb2.append("");
            str3 = sb2.toString();
            str = "km";
        } else {
            if (i2 != 0) {
                return;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(d);
            sb3.append(" mile");
            str2 = sb3.toString();
            StringBuilder sb4 = new StringBuilder();
            sb4.append(d);
            sb4.append("");
            str3 = sb4.toString();
            str = "mile";
        }
        call.setText(str2);
        call.onKeyValue(str3, str);
    }

    @Override
    public void reset() {
    }

    public WeatherUtils(int def) {
    }

    // True if any entry falls in the current hour or the next one
    public static boolean hasDueToday(List list) {
        // A null or empty list returns false without reading the clock.
        if (list != null && !list.isEmpty()) {
            // Elements are cast to CurrentConditions, so a list holding other types throws
            // ClassCastException.
            for (CurrentConditions conditions : (List<CurrentConditions>) list) {
                long time = conditions.getEpochDateTime();
                // Both sides go through setTimeField before exact long comparison; the loop
                // then advances the reference once, giving two candidate slots.
                long hour = WeatherUtils2.setTimeField(WeatherUtils2.setTimeField(WeatherUtils2.setTimeField(System.currentTimeMillis(), 12, 0), 13, 0), 14, 0);
                long entryHour = WeatherUtils2.setTimeField(WeatherUtils2.setTimeField(WeatherUtils2.setTimeField(time, 12, 0), 13, 0), 14, 0);
                for (int i = 0; i < 2; i++) {
                    if (hour == entryHour) {
                        return true;
                    }
                    hour = WeatherUtils2.addToTimeField(hour, 11, 1);
                }
            }
        }
        return false;
    }

    public WeatherUtils() {
    }

    /**
     * Caches the class lookup. It stays null until a lookup succeeds, so each call retries the
     * lookup until then.
     */
    public static Class<?> unityPlayer;
    /**
     * Invokes the three-String method, looked up by name, with a fixed first argument followed by
     * func and param. Any exception, including a missing class or method, is caught and dropped,
     * so the call does nothing when the class is absent.
     */
    public static final void sendUnityMessage(String func, String param) {
        try {
        if (unityPlayer == null) {
            unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
        }
        Class cls = unityPlayer;
        if (cls != null) {
            Method declaredMethod = cls.getMethod("UnitySendMessage", String.class, String.class, String.class);
            Class cls2 = unityPlayer;
            if (cls2 != null) {
                declaredMethod.invoke(cls2, "UnityFacebookSDKPlugin", func, param);
                return;
            }
            Preconditions.throwUninitialized("unityPlayer");
            throw null;
        }
        Preconditions.throwUninitialized("unityPlayer");
        throw null;
        } catch( Exception unused) {
        }
    }


    /**
     * Each converter multiplies, scales by 100, rounds with Math.round and divides back, which
     * keeps two decimals: 1.5 in gives 38.1 mm.
     */
    public static double inToMm(double d) {
        return ((double) Math.round((d * 25.4d) * ((double) 100))) / ((double) 100);
    }


    public static double mphToMs(double d) {
        return ((double) Math.round((d * 0.44704d) * ((double) 100))) / ((double) 100);
    }

    public static double mphToKmh(double d) {
        return ((double) Math.round((d * 1.609344d) * ((double) 100))) / ((double) 100);
    }

    /**
     * Uses the same 25.4 factor as inToMm, so 29.92 inHg gives 759.968, returned as 759.97 mmHg.
     */
    public static double inHgToMmHg(double d) {
        return ((double) Math.round((d * 25.4d) * ((double) 100))) / ((double) 100);
    }

    public static double miToKm(double d) {
        return ((double) Math.round((d * 1.609344d) * ((double) 100))) / ((double) 100);
    }

    /**
     * Rounds to a whole degree rather than two decimals: 75 gives 43 / 1.8 = 23.89, returned as
     * 24.
     */
    public static int fahrenheitToCelsius(double d) {
        return (int) Math.round((d - 32.0d) / 1.8d);
    }

    /**
     * For example, 29.92 inHg gives 1013.207, returned as 1013.21 hPa.
     */
    public static double inHgToHpa(double d) {
        return ((double) Math.round((d * 33.8638816d) * ((double) 100))) / ((double) 100);
    }

    /**
     * Size decides the type: none gives the shared empty set, one gives an immutable
     * singleton, and more give a LinkedHashSet keeping first-seen order with duplicates dropped.
     */
    public static final Set setOf(Object... os) {
        Set set;
        if (os.length > 0) {
            int length = os.length;
            if (length != 0) {
                if (length != 1) {
                    set = new LinkedHashSet<>(WeatherUtils2.growCount(os.length));
                    Collections.addAll(set, os);
                } else {
                    set = singletonSetOf(os[0]);
                }
            } else {
                set = Collections.emptySet();
            }
        } else {
            set = Collections.emptySet();
        }
        return set;
    }

    /**
     * Builds the half-open range from to to - 1, so (0, 3) gives 0..2. When from is not below to,
     * the IntRange has first greater than last and is empty. A to of Integer.MIN_VALUE returns the
     * shared empty range, because to - 1 would wrap to Integer.MAX_VALUE.
     */
    public static final IntRange rangeUntil(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(from, to - 1);
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative values to nearest, e.g. 10 dp at density
     * 2.625 gives 26; negative values truncate toward zero. AppSettings.application must be set.
     */
    public static int dpToPx(float f) {
        return (int) (f * AppSettings.application.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Accepts 2 to 36 inclusive, the same bounds as Character.MIN_RADIX and Character.MAX_RADIX,
     * and returns the radix unchanged. A value of 1 or 37 throws IllegalArgumentException naming
     * the value and the range.
     */
    public static final int checkRadix(int radix) {
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36))
                    .toString());
        }
        return radix;
    }

    /**
     * Uses the same rounding as dpToPx, but with scaledDensity, which also carries the user's font
     * scale. AppSettings.application must be set.
     */
    public static int spToPx(float f) {
        return (int) (f * AppSettings.application.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Copies the reader in 8192-char chunks until read returns -1 and returns everything read. An
     * empty reader gives an empty string. The reader is not closed here, so the caller still owns
     * it.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        while (true) {
            int read = reader.read(buffer);
            if (read < 0) {
                break;
            }
            writer.write(buffer, 0, read);
        }
        String text = writer.toString();
        Preconditions.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }

    public static StringBuilder stringBuilderOf(String s) {
        return StringBuilders.create(s);
    }

    /**
     * An empty list gives -1, so a loop from 0 to lastIndex runs zero times.
     */
    public static final int lastIndex(List list) {
        Preconditions.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    public static final Set singletonSetOf(Object o) {
        Set set = Collections.singleton(o);
        Preconditions.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

    /**
     * Arrays.asList wraps the given array without copying. The list is therefore fixed-size and
     * writes through to the array, and add or remove throws UnsupportedOperationException.
     */
    public static final List listOf(Object... elements) {
        Preconditions.checkNotNullParameter(elements, "elements");
        // Empty input returns the shared empty list rather than a new list.
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /**
     * Looper is looked up by name, so the check can also run where Android classes are absent and
     * return false there. Only the four listed reflective exceptions are caught; others propagate.
     */
    public static boolean isMainLooperAvailable() {
        boolean available = false;
        try {
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                available = true;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {}
        return available;
    }

    /**
     * The comparison is exact and case-sensitive. Only GET and HEAD return false, lowercase get
     * returns true, and a null method throws NullPointerException.
     */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Size 0 returns the shared empty list, and size 1 returns an immutable singleton holding the
     * element. Two or more return the list passed in, not a copy, so later changes to it show
     * through.
     */
    public static final List compactList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = singletonListOf(list.get(0));
            }
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Always returns a new, resizable ArrayList. Non-empty input is copied, so later changes to
     * the array do not affect it.
     */
    public static final ArrayList arrayListOf(Object... elements) {
        Preconditions.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }

    public static final List singletonListOf(Object o) {
        List list = Collections.singletonList(o);
        Preconditions.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    /**
     * Identical chars match at once, and without ignoreCase nothing else does. With ignoreCase,
     * the uppercase forms are compared, then the lowercase forms of those, and a match on either
     * counts: 'a' and 'A' share the uppercase 'A'.
     */
    public static final boolean charsEqual(char c, char other, boolean ignoreCase) {
        boolean equal = true;
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(c);
        char otherUpper = Character.toUpperCase(other);
        return upper != otherUpper && Character.toLowerCase(upper) != Character.toLowerCase(otherUpper)
                ? false : equal;
    }

    /**
     * 180 degrees gives π; the constant equals Math.PI.
     */
    public static double toRadians(double d) {
        return d * 3.141592653589793 / 180.0;
    }

    /**
     * Duplicates collapse and iteration order is unspecified, unlike setOf. An empty argument list
     * gives an empty, mutable set.
     */
    public static final HashSet hashSetOf(Object... os) {
        HashSet set = new HashSet<>(WeatherUtils2.growCount(os.length));
        Collections.addAll(set, os);
        return set;
    }

    /**
     * Makes a shallow copy: the new set holds the same element objects. Being static synchronized,
     * it locks the WeatherUtils class, so concurrent copies run one at a time.
     */
    public static synchronized HashSet copySet(HashSet set) {
        return new HashSet<>(set);
    }

}
