/*
 * Static helpers for the city list of WeatherInfo items, exception handling, stored usage time,
 * sensitive-field detection and main-thread scheduling. The list helpers keep the main city at
 * index 0: moveToMainCity swaps it there and addCityToTop inserts behind it. isSensitiveInput
 * tries its checks in turn and calls isValidCardNumber on INSTANCE; ErrorReporter guards each
 * check, so a failure is reported and counts as no match. Usage time and the main-city flag
 * persist in PreferenceStore2, and the scheduling helpers share the static mainHandler.
 */
package com.fenvovan.predict;

import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.h.p;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Shared instance that carries isValidCardNumber and serves as the source object handed to
     * ErrorReporter.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    /**
     * Main-thread Handler used by the scheduling helpers. It must be assigned before any of them
     * posts, or the call throws NullPointerException.
     */
    public static Handler mainHandler;

    /**
     * Moves the element at fromPos to toPos by swapping it one neighbour at a time, which shifts
     * the elements in between by one. For [A,B,C,D] from 0 to 2, swap(0,1) gives [B,A,C,D] and
     * swap(1,2) gives [B,C,A,D]. Equal positions do nothing, and an index outside the list makes
     * Collections.swap throw.
     */
    public static void moveItem(List bodyList, int fromPos, int toPos) {

        if (bodyList == null) return;
        if (bodyList.size() < 2) return;

        if (fromPos < toPos) {
            int i = fromPos;
            while (true) {
                if (i >= toPos) {
                    break;
                }
                int index = i + 1;
                Collections.swap(bodyList, i, index);
                i = index;
            }
        } else {
            int i2 = fromPos;
            while (i2 > toPos) {
                int index2 = i2 - 1;
                Collections.swap(bodyList, i2, index2);
                i2 = index2;
            }
        }
    }

    /**
     * Inserts the new city at index 0, or at index 1 when the current first item is the main city,
     * so the main city stays on top. An empty list just receives it.
     */
    public static void addCityToTop(List bodyList, WeatherInfo weatherInfo) {
        if (bodyList == null) return;
        if (bodyList.isEmpty()) {
            bodyList.add(weatherInfo);
        } else if (((WeatherInfo) bodyList.get(0)).isMain()) {
            bodyList.add(1, weatherInfo);
        } else {
            bodyList.add(0, weatherInfo);
        }
    }

    public static int indexOfCity(List bodyList, WeatherInfo weatherInfo) {
        if (bodyList == null || bodyList.isEmpty()) {
            return -1;
        } else {
            return bodyList.indexOf(weatherInfo);
        }
    }

    /**
     * Builds a probe WeatherInfo holding only cityCode as its location key, so the answer depends
     * on how WeatherInfo.equals compares the probe with list items. A null or empty list gives
     * false.
     */
    public static boolean containsCity(List bodyList, String cityCode) {
        if (bodyList == null || bodyList.isEmpty()) return false;

        WeatherInfo weatherInfo = new WeatherInfo();
        weatherInfo.setLocationKey(cityCode);
        return bodyList.contains(weatherInfo);
    }

    /**
     * Flags only index i as main, stores KEY_HAS_SET_MAIN_CITY, then swaps that city into index 0.
     * For [A,B,C] and i = 2 the result is [C,B,A] with only C flagged. An i outside the list
     * clears every flag and sets the preference before Collections.swap throws.
     */
    public static void moveToMainCity(List bodyList, int i) {
        if (bodyList != null) {
            if (!bodyList.isEmpty()) {
                for (int index = 0; index < bodyList.size(); ++index) {
                    ((WeatherInfo) bodyList.get(index)).setMain(index == i);
                }
                PreferenceStore2.putBoolean("KEY_HAS_SET_MAIN_CITY", true);
                Collections.swap(bodyList, 0, i);
                return;
            }
        }

    }

    /**
     * With no pending cause, a close failure propagates. With one, the close failure is added to
     * it as suppressed and swallowed, so the original exception stays the one thrown. A null
     * closeable is skipped.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    addSuppressedException(cause, closeError);
                }
            }
        }
    }

    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        Preconditions.checkNotNullParameter(throwable, "<this>");
        Preconditions.checkNotNullParameter(exception, "exception");
        // A throwable cannot suppress itself, so the same object passed twice is skipped.
        if (throwable != exception) {
            SdkVersionUtils.INSTANCE.addSuppressed(throwable, exception);
        }
    }

    /**
     * Returns null at once unless continuationFrame is a ContinuationFrame and coroutineContext
     * has an element under CoroutineKeys.INSTANCE. The walk moves to the caller before testing, so
     * the starting frame itself is never taken as the CallerFrame.
     */
    public static final CallerFrame findFrameOfType(Continuation2 continuationFrame, CoroutineContext coroutineContext) {
        boolean hasKey = false;
        if (!(continuationFrame instanceof ContinuationFrame)) {
            return null;
        }
        if (coroutineContext.get(CoroutineKeys.INSTANCE) != null) {
            hasKey = true;
        }
        if (!hasKey) {
            return null;
        }
        ContinuationFrame continuationFrame2 = (ContinuationFrame) continuationFrame;
        CallerFrame callerFrame;
        // Walk up the caller frames until a CallerFrame is found or a RootFrame / the end is reached
        while (true) {
            if (!(continuationFrame2 instanceof RootFrame)) {
                continuationFrame2 = continuationFrame2.getCallerFrame();
                if (continuationFrame2 != null) {
                    if (continuationFrame2 instanceof CallerFrame) {
                        callerFrame = (CallerFrame) continuationFrame2;
                        break;
                    }
                    continue;
                }
            }
            callerFrame = null;
            break;
        }
        if (callerFrame != null) {
            throw null;
        }
        return callerFrame;
    }

    public static final String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Makes sure everything printed, including causes and suppressed exceptions, has reached
        // the StringWriter before its text is read.
        printWriter.flush();
        String trace = stringWriter.toString();
        Preconditions.checkNotNullExpressionValue(trace, "sw.toString()");
        return trace;
    }

    /**
     * Adds the time since START_TIME to APP_USE_TIME and moves START_TIME to now, so each call
     * counts only the span since the previous call. A stored 5000 with START_TIME 1000 at now 4000
     * gives 8000, and START_TIME becomes 4000. With no START_TIME stored, the first call adds
     * about zero.
     */
    public static long accumulateAppUseTime() {
        long previousUseTime = PreferenceStore2.getLong("APP_USE_TIME", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        long totalUseTime = (currentTimeMillis - PreferenceStore2.getLong("START_TIME", System.currentTimeMillis())) + previousUseTime;
        PreferenceStore2.putLong("APP_USE_TIME", totalUseTime);
        PreferenceStore2.putLong("START_TIME", currentTimeMillis);
        return totalUseTime;
    }

    public static final boolean isSpecialType(int v) {
        return v == 1 || v == 2;
    }

    /**
     * Whether the view is a text field holding a password, card number, person name,
     * postal address, phone number or e-mail address.
     */
    public static final boolean isSensitiveInput(View view) {
        boolean result = false;
        // When ErrorReporter ignores this class, the view is treated as not sensitive without
        // being inspected. A view that is not a TextView, null included, also gives false.
        if (ErrorReporter.isIgnored(AppUtils.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                TextView view2 = (TextView) view;
                boolean usingPassword = false;
                // Each check runs only when ErrorReporter does not ignore INSTANCE. A check that
                // throws is reported and counts as no match, so later checks still run. The first
                // match skips the rest and sets result to true.
                if (!ErrorReporter.isIgnored(AppUtils.INSTANCE)) {
                    try {
                        boolean containingPassword = false;
                        // Input-type checks compare the whole getInputType() value with one
                        // number, so a field matches only when its type equals that number
                        // exactly. A PasswordTransformationMethod also marks a password field.
                        if (view2.getInputType() == 128) {
                            containingPassword = true;
                        } else if ((view2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            containingPassword = true;
                        }
                        usingPassword = containingPassword;
                    } catch (Throwable throwable) {
                        ErrorReporter.report(throwable, AppUtils.INSTANCE);
                        usingPassword = false;
                    }
                }
                if (!usingPassword) {
                    if (!AppUtils.INSTANCE.isValidCardNumber((TextView) view)) {
                        boolean personNameText = false;
                        if (!ErrorReporter.isIgnored(AppUtils.INSTANCE)) {
                            try {
                                personNameText = ((TextView) view).getInputType() == 96;
                            } catch (Throwable throwable) {
                                ErrorReporter.report(throwable, AppUtils.INSTANCE);
                                personNameText = false;
                            }
                        }
                        if (!personNameText) {
                            boolean postalAddressText = false;
                            if (!ErrorReporter.isIgnored(AppUtils.INSTANCE)) {
                                try {
                                    postalAddressText = ((TextView) view).getInputType() == 112;
                                } catch (Throwable throwable) {
                                    ErrorReporter.report(throwable, AppUtils.INSTANCE);
                                    postalAddressText = false;
                                }
                            }
                            if (!postalAddressText) {
                                boolean phoneText = false;
                                if (!ErrorReporter.isIgnored(AppUtils.INSTANCE)) {
                                    try {
                                        phoneText = ((TextView) view).getInputType() == 3;
                                    } catch (Throwable throwable) {
                                        ErrorReporter.report(throwable, AppUtils.INSTANCE);
                                        phoneText = false;
                                    }
                                }
                                if (!phoneText) {
                                    boolean emailText = false;
                                    if (!ErrorReporter.isIgnored(AppUtils.INSTANCE)) {
                                        try {
                                            TextView emailView = (TextView) view;
                                            if (emailView.getInputType() == 32) {
                                                emailText = true;
                                            } else {
                                                // Without the matching input type, the current text
                                                // counts as an e-mail address only if
                                                // Patterns.EMAIL_ADDRESS matches all of it. Null or
                                                // empty text does not count.
                                                String text = TextInputReader.readText(emailView);
                                                if (text != null && text.length() != 0) {
                                                    emailText = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                                } else {
                                                    emailText = false;
                                                }
                                            }
                                        } catch (Throwable throwable) {
                                            ErrorReporter.report(throwable, AppUtils.INSTANCE);
                                            emailText = false;
                                        }
                                    }
                                    if (!emailText) {
                                        return result;
                                    }
                                }
                            }
                        }
                    }
                }
                result = true;
            }
            return result;
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, AppUtils.class);
            return false;
        }
    }

    /**
     * Luhn check on the whitespace-free text of 12 to 19 digits.
     */
    public boolean isValidCardNumber(TextView textView) {
        if (ErrorReporter.isIgnored(this)) {
            return false;
        }
        try {
            String text = TextInputReader.readText(textView);
            // Only whitespace is removed, so "4111 1111 1111 1111" becomes 16 digits, while a '-'
            // separator stays and fails the digit test.
            String removed = Pattern.compile("\\s").matcher(text).replaceAll("");
            int iLength = removed.length();
            boolean result = false;
            if (iLength >= 12 && iLength <= 19) {
                int sum = 0;
                boolean doubleDigit = false;
                // Starting from the rightmost digit, every second digit is doubled. For
                // 4111111111111111 the eight plain 1s add 8, the seven doubled 1s add 14 and the
                // doubled 4 adds 8. The total of 30 is a multiple of 10, so the number passes.
                for (int index = iLength - 1; index >= 0; index--) {
                    char charAt = removed.charAt(index);
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int digit = Character.digit((int) charAt, 10);
                    if (digit < 0) {
                        throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                    }
                    if (doubleDigit) {
                        digit *= 2;
                        if (digit > 9) {
                            // For doubled values 10 to 18 this equals subtracting 9: a 7 doubles
                            // to 14 and counts as 5.
                            digit = digit % 10 + 1;
                        }
                    }
                    sum += digit;
                    doubleDigit = !doubleDigit;
                }
                if (sum % 10 == 0) {
                    result = true;
                }
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable is reported, and the text counts as no card number.
            ErrorReporter.report(throwable, this);
            return false;
        }
    }

    /**
     * On the main thread the runnable finishes before this returns. From any other thread it is
     * queued on mainHandler and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Deprecated
    public static void onLoadStartedLegacy(g listener, int windowIndex, @Nullable p.a mediaPeriodId) {
    }

    public static void onLoadStarted(g listener, int windowIndex, @Nullable p.a mediaPeriodId) {
    }

    public static void onLoadCompleted(g listener, int windowIndex, @Nullable p.a mediaPeriodId) {
    }

    public static void onLoadError(g listener, int windowIndex, @Nullable p.a mediaPeriodId, Exception error) {
    }

    public static void onDownstreamFormatChanged(g listener, int windowIndex, @Nullable p.a mediaPeriodId, int state) {
    }

    public static void onLoadCanceled(g listener, int windowIndex, @Nullable p.a mediaPeriodId) {
    }

    /** Logs, at debug level, an exception that was caught and not passed on. */
    public static void logException(Exception exception) {
        if (exception != null) {
            Log.d("AppUtils", exception.getClass().getSimpleName() + ": " + exception.getMessage());
        }
    }

    public static void postDelayedOnMain(Runnable r, long delay) {
        // Queues r to run after delay milliseconds, even when the caller is already on the main
        // thread.
        mainHandler.postDelayed(r, delay);
    }

    public static void cancelPendingMainTasks() {
        // Drops pending mainHandler messages whose what code is 0. This covers runnables queued by
        // the posting helpers, since posted runnables carry that code.
        mainHandler.removeMessages(0);
    }

    public static void onUpstreamDiscarded(g listener, int windowIndex, @Nullable p.a mediaPeriodId) {
    }
}
