/*
 * Gathers small static helpers: string concatenation and builder shortcuts, log wrappers for
 * several ad SDK loggers, arithmetic mappings, a zero-parameter check and a layout inflater. The
 * class also implements three unrelated callback interfaces, and each is exposed through its own
 * static instance, so one type serves as version extractor, task continuation and registrar
 * processor. No method keeps state between calls, and each StringBuilder a helper changes belongs
 * to the caller.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ironsource.mediationsdk.logger.IronLog;
import com.mbridge.msdk.foundation.tools.y;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class EventTypes implements LibraryVersionComponent.VersionExtractor
        , SuccessContinuation
        , ComponentRegistrarProcessor
{
    /**
     * The three static instances are interchangeable, since the class has no instance fields;
     * callers choose the one named after the interface they need.
     */
    public static final EventTypes versionExtractor = new EventTypes();

    @Override
    public String extract(Object obj) {
        // obj must be a Context, or the cast throws ClassCastException. The registrar's own
        // extractors are private; this gives the app's target SDK level, one of the values it
        // registers.
        return String.valueOf(((Context) obj).getApplicationInfo().targetSdkVersion);
    }

    public static final EventTypes successContinuation = new EventTypes();

    @Override
    public Task then(Object obj) {
        // The argument must be a ConfigFetchHandler.FetchResponse, or the cast throws before any
        // task is built.
        return FirebaseRemoteConfig.UYepV((ConfigFetchHandler.FetchResponse) obj);
    }

    public static final EventTypes registrarProcessor = new EventTypes();

    @Override
    public List processRegistrar(ComponentRegistrar localRegistrar) {
        // Returns the registrar's components unchanged, adding no filtering or wrapping.
        return localRegistrar.getComponents();
    }

    public static String concatFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
        return sb.toString();
    }

    public static Object getListItem(zzbl prefix, int n, List list, int i) {
        // zzh.zzh runs on the enum name, n and the list before index i is read; an i outside the
        // list then throws IndexOutOfBoundsException.
        zzh.zzh(prefix.name(), n, list);
        return list.get(i);
    }

    public static void logThrowable(Throwable e, StringBuilder sb, String tag) {
        // A throwable without a message appends the text null, because StringBuilder.append writes
        // a null String that way.
        sb.append(e.getMessage());
        y.a(tag, sb.toString());
    }

    public static StringBuilder appendToBuffer(StringBuilder sb1, String a, String b, StringBuffer sbuf, String c) {
        // sbuf receives all of sb1, including anything already in it, not just a and b; the
        // returned builder is new and starts with c.
        sb1.append(a); sb1.append(b); sbuf.append(sb1.toString());
        return new StringBuilder().append(c);
    }

    public static void logBundle(com.applovin.impl.mediation.i self, StringBuilder sb, String s1, Bundle bundle, com.applovin.impl.sdk.y logger, String tag) {
        sb.append(com.applovin.impl.mediation.i.b(self)); sb.append(s1); sb.append(bundle); logger.c(tag, sb.toString());
    }

    /**
     * For example, id=, 42 and ; give id=42;.
     */
    public static String concatWithLong(String a, long b, String c) { return a + b + c; }

    public static com.mbridge.msdk.foundation.same.report.n buildReport(String a) {
        return new com.mbridge.msdk.foundation.same.report.n.a(a).a();
    }

    public static String joinFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static void logVerbose(StringBuilder sb, String text, IronLog logger) {
        sb.append(text);
        logger.verbose(sb.toString());
    }

    /**
     * Unlike Collections.singletonMap, this returns a mutable HashMap, so callers may add more
     * entries.
     */
    public static HashMap singletonMap(String k, String v) {
        HashMap map = new HashMap();
        map.put(k, v);
        return map;
    }

    public static String concatThree(String a, String b, String c) { return a + b + c; }

    /**
     * Works the same way as appendToBuffer: n goes onto sb1, all of sb1 is copied into sb2, and a
     * fresh builder holding s is returned.
     */
    public static StringBuilder appendInt(StringBuilder sb1, int n, StringBuilder sb2, String s) {
        sb1.append(n);
        sb2.append(sb1.toString());
        return new StringBuilder().append(s);
    }

    public static StringBuilder appendPair(StringBuilder sb1, String a, StringBuilder sb2, String b) {
        sb1.append(a);
        sb2.append(sb1.toString());
        return new StringBuilder().append(b);
    }

    public static String concatTwo(String a, String b) {
        // new StringBuilder(a) throws NullPointerException for a null a, where a + b would write
        // null.
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static void checkNotNullParameter(int obj, String paramName) {
        // Only zero counts as missing here; any non-zero value returns without effect.
        if (obj == 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            String klass = Preconditions.class.getName();
            // Skip frames up to and through Preconditions to reach the caller.
            int idx = 0;
            while (!trace[idx].getClassName().equals(klass)) idx++;
            while (trace[idx].getClassName().equals(klass)) idx++;
            // The two scans assume a Preconditions frame is on the current stack; the first frame
            // after that run names the method that the message reports.
            StackTraceElement callerFrame = trace[idx];
            StringBuilder sb = Clock.buildMessage("Parameter specified as non-null is null: method ", callerFrame.getClassName(), ".", callerFrame.getMethodName(), ", parameter ");
            sb.append(paramName);
            NullPointerException exception = new NullPointerException(sb.toString());
            Preconditions.sanitizeStackTrace(exception, Preconditions.class.getName());
            throw exception;
        }
    }

    public static View inflateView(ViewGroup parentViewGroup, int layoutId, ViewGroup container, boolean attachToRoot) {
        // The context comes from parentViewGroup, while container supplies layout parameters; when
        // attachToRoot is true and container is non-null, LayoutInflater returns container rather
        // than the inflated view.
        return LayoutInflater.from(parentViewGroup.getContext()).inflate(layoutId, container, attachToRoot);
    }

    public static final String describeCode(int code) {
        // For code 6 the result is (ff), a full-width colon, then ad_i; any code outside 1 to 11
        // throws NullPointerException from the lookups.
        return StringBuilders.of("(").append(getPrimaryCode(code)).append(")\uff1a").append(getSecondaryCode(code)).toString();
    }

    public static float scaleAndOffset(float value, float offsetSub, float scale, float offsetAdd) {
        // Example: value 5, offsetSub 1, scale 2 and offsetAdd 3 give (5 - 1) * 2 + 3 = 11.
        return (value - offsetSub) * scale + offsetAdd;
    }

    public static String getSecondaryCode(int code) {
        switch (code) {
            case 1: return "d_i";
            case 2: return "d_o";
            case 3: return "b_e";
            case 4: return "hb";
            case 5: return "ad_i";
            case 6: return "ad_i";
            case 7: return "ad_i";
            case 8: return "ad_i";
            case 9: return "ad_i";
            case 10: return "ad_i";
            case 11: return "ad_i";
            default: throw null;
        }
    }

    public static String getPrimaryCode(int code) {
        switch (code) {
            case 1: return "l";
            case 2: return "l";
            case 3: return "l";
            case 4: return "e";
            case 5: return "f";
            case 6: return "ff";
            case 7: return "r";
            case 8: return "c";
            case 9: return "cl";
            case 10: return "p";
            case 11: return "s";
            default: throw null;
        }
    }

    public static int computeScaledOffset(int value, int scale, int divisor, int offset) {
        // Multiplication happens before the integer division, so value 7, scale 3, divisor 2 and
        // offset 1 give 21 / 2 = 10, plus 1 = 11; a zero divisor throws ArithmeticException.
        return value * scale / divisor + offset;
    }

    public static int hashMix(String text, int seedA, int seedB) {
        // Int arithmetic wraps on overflow, so the result can be negative even when both seeds are
        // positive.
        return (text.hashCode() + seedA) * seedB;
    }

    public static Iterator loadExceptionHandlers() {
        try {
            // Yields exactly one handler; any Throwable raised while building it is rethrown as
            // ServiceConfigurationError.
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
