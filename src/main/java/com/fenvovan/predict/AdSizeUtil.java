/*
 * Static helpers for event analytics, hashing, time checks, pixel sizes and a cache directory held
 * in the static cacheDir. createBundle reaches buildCustomEvents through INSTANCE.
 * buildCustomEvents processes a copy of the events, asks ServerConfigFetcher whether implicit
 * events are allowed, and keeps only events whose checksum matches. Failures in that path go to
 * ErrorReporter and become a null result. getDir and getSvgaFile build on getCacheDirPath, and
 * clearSvgaCache empties a directory tree.
 */
package com.fenvovan.predict;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

import kotlin.collections.CollectionsKt;

public final class AdSizeUtil {
    public static Application appContext;
    public static Application application;
    public static String cacheDir;
    public static final AdSizeUtil INSTANCE = new AdSizeUtil();
    public static final AdSizeUtil recursiveInstance = new AdSizeUtil();
    public static int mode = 1;

    static {
        // "/" marks an unset cache directory, so getCacheDirPath skips creating it and returns it
        // as is.
        cacheDir = "/";
    }

    public static final Bundle createBundle(EventLogger.EventType eventType, String str, List list) {
        // When ErrorReporter says to ignore this class, no Bundle is built and null comes back.
        if (ErrorReporter.isIgnored(AdSizeUtil.class)) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event", eventType.eventName);
            bundle.putString("app_id", str);
            // Only custom app events read the list; for any other type the Bundle holds just event
            // and app_id, and the list is ignored.
            if (EventLogger.EventType.CUSTOM_APP_EVENTS == eventType) {
                JSONArray buildCustomEvents = INSTANCE.buildCustomEvents(list, str);
                // An empty filtered array means there is nothing to send, so the whole Bundle is
                // dropped and null is returned.
                if (buildCustomEvents.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", buildCustomEvents.toString());
            }
            return bundle;
        } catch (Throwable th) {
            ErrorReporter.report(th, AdSizeUtil.class);
            return null;
        }
    }

    public static final int getDayOfMonth() {
        // Field 5 is Calendar.DAY_OF_MONTH, read in the device's default time zone.
        return Calendar.getInstance().get(5);
    }

    public static final int getScreenWidth() {
        return application.getResources().getDisplayMetrics().widthPixels;
    }

    /** Picks an index at random, each index weighted by its value out of 100. */
    public static final int pickWeightedIndex(int[] array) {
        int nextInt = new Random().nextInt(100);
        int sum = 0;
        // A running sum is compared with a draw from 0 to 99: for {30, 50, 20}, draws 0 to 29 give
        // 0, 30 to 79 give 1, and 80 to 99 give 2. When the weights total under 100, the leftover
        // draws give 0, as does an empty array.
        for (int i = 0; i < array.length; i++) {
            sum += array[i];
            if (sum > nextInt) {
                return i;
            }
        }
        return 0;
    }

    public final String md5(String str) throws NoSuchAlgorithmException {
        Preconditions.checkNotNullParameter(str, "str");
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        Charset forName = Charset.forName("UTF-8");
        Preconditions.checkNotNullExpressionValue(forName, "forName(charsetName)");
        byte[] bytes = str.getBytes(forName);
        Preconditions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
        byte[] digest = messageDigest.digest();
        Preconditions.checkNotNullExpressionValue(digest, "digest");
        String str2 = "";
        for (byte b : digest) {
            StringBuilder builder = StringBuilders.create(str2);
            // %02x on a Byte treats negatives as unsigned, so 0x0f gives "0f" and -1 gives "ff";
            // every byte adds exactly two characters.
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            Preconditions.checkNotNullExpressionValue(format, "format(format, *args)");
            str2 = builder.append(format).toString();
        }
        return str2;
    }

    public final boolean isDefaultMode() {
        return mode == 1;
    }

    public static final boolean isOlderThanTwoHours(long j) {
        // Only whole hours count: 7,199,999 ms ago gives 1, so false, and 7,200,000 ms gives 2, so
        // true. Future timestamps give false.
        return (System.currentTimeMillis() - j) / 3600000 >= 2;
    }

    public static final boolean isOlderThanDay(long j) {
        // Whole days, as above: 86,399,999 ms gives false and 86,400,000 gives true.
        return (System.currentTimeMillis() - j) / 86400000 >= 1;
    }

    public static final void logEvent(@NonNull String str, @Nullable Bundle bundle, @Nullable AdKey adKey) {
        if (((AnalyticsGate.Holder) null).reference.value != null) {
            WeatherFineApplication.logEvent(str, bundle, adKey);
        }
    }

    public static HashMap buildRequestParams() {
        HashMap map = new HashMap<>();
        map.put("a_id", AppConfig.appId);
        map.put("t_stamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    public final String getCacheDirPath() {
        // Creates the directory on demand unless it is still the unset "/".
        if (!Preconditions.areEqual(cacheDir, "/")) {
            File file = new File(cacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return cacheDir;
    }

    public final File getDir(String str) {
        // Plain concatenation adds no separator after cacheDir, so cacheDir must end in one:
        // "/data/c/" with "a" gives "/data/c/a/".
        return new File(getCacheDirPath() + str + '/');
    }

    public final File getSvgaFile(String str) {
        // Same rule as getDir: "/data/c/" with "anim" gives "/data/c/anim.svga".
        return new File(getCacheDirPath() + str + ".svga");
    }

    public final JSONArray buildCustomEvents(List list, String str) {
        if (ErrorReporter.isIgnored(this)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            List mutableList = CollectionsKt.toMutableList(list);
            EventListProcessor processor = EventListProcessor.INSTANCE;
            EventListProcessor.process(mutableList);
            // Implicit events are only sent when the fetched settings allow them.
            boolean allowImplicit = false;
            if (!ErrorReporter.isIgnored(this)) {
                try {
                    ServerConfigFetcher serverConfigFetcher = ServerConfigFetcher.INSTANCE;
                    // A failed fetch is reported and leaves allowImplicit false, so implicit
                    // events are dropped while the rest are still sent; a null response does the
                    // same.
                    FetchResponse fetchResponse = ServerConfigFetcher.fetch(str, false);
                    if (fetchResponse != null) {
                        allowImplicit = fetchResponse.allowsImplicitEvents;
                    }
                } catch (Throwable th) {
                    ErrorReporter.report(th, this);
                }
            }
            for (AppEvent appEvent : (ArrayList<AppEvent>) mutableList) {
                // Events without a checksum pass; those with one pass only when computeChecksum
                // reproduces it.
                if (appEvent.checksum == null ? true : Preconditions.areEqual(appEvent.computeChecksum(), appEvent.checksum)) {
                    if (!(appEvent.isImplicit) || (appEvent.isImplicit && allowImplicit)) {
                        jSONArray.put(appEvent.jsonObject);
                    }
                } else {
                    Preconditions.stringPlus("Event with invalid checksum: ", appEvent);
                    AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
                    AppContextProvider appContextProvider2 = AppContextProvider.INSTANCE;
                }
            }
            return jSONArray;
        } catch (Throwable th2) {
            ErrorReporter.report(th2, this);
            return null;
        }
    }

    public static final int dpToPixels(float f) {
        // Adding 0.5 before truncating rounds positive values: 10 dp at density 2.625 gives 26.75,
        // which is cast to 26.
        return (int) (f * application.getResources().getDisplayMetrics().density + 0.5F);
    }

    public final void clearSvgaCache(String str) {
        try {
            // Empties the directory at str depth first and keeps the directory itself; a missing
            // path, or one whose listFiles gives null, returns at once.
            File file = new File(str);
            if (!file.exists()) {
                file = null;
            }
            if (file == null) {
                return;
            }
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            for (File file2 : listFiles) {
                if (file2.exists()) {
                    // Subdirectories are emptied before delete, because File.delete only removes
                    // an empty directory.
                    if (file2.isDirectory()) {
                        AdSizeUtil adSizeUtil = recursiveInstance;
                        String absolutePath = file2.getAbsolutePath();
                        Preconditions.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                        adSizeUtil.clearSvgaCache(absolutePath);
                    }
                    file2.delete();
                }
            }
        } catch (Exception unused) {
            Preconditions.checkNotNullParameter("Clear svga cache path: " + str + " fail", "msg");
        }
    }
}
