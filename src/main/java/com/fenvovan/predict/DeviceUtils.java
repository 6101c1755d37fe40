/*
 * Process-wide settings and static helpers: a daily AdMob click and show cap checked against
 * remote config and counters in PrefsWriter's preferences, an emulator check from system
 * properties and /proc/cpuinfo, DES hex encryption, event reporting through EventTracker, sink and
 * source factories over streams and sockets, and reflection wrappers that return null instead of
 * throwing. The counters need PrefsWriter.prefs to be set before canShowAdMob or uploadActiveTime
 * run.
 */
package com.fenvovan.predict;

import android.app.Application;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Arrays;
import java.util.Objects;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DeviceUtils {

    /**
     * Mutable globals shared through static access; the string ones start empty rather than null.
     */
    public static String versionName = "";
    public static String cpuAbi = "";
    public static String buildTag = "";
    public static String userAgent = "";

    public static boolean debugEnabled;
    public static Application hostApp;
    public static String sessionId = "";
    public static String vendorName = "";
    public static String sdkVersion = "";
    public static Class hostClass;
    public static String channel = "";
    public static String sourceTag = "";
    public static Application appContext;
    // Asset read by LocalConfigLoader when no LOCAL_CONFIG is stored.
    public static String localConfigAsset = "local_config.json";
    public static String cipherKey = "";
    public static String sdkName = "";
    public static String deviceModel = "";
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");
    /**
     * Preference keys of the event upload and attribution endpoints, with their defaults, and the
     * DES key of the attribution body.
     */
    public static final String UPLOAD_KEY = "EVENT_UPLOAD_URL";
    public static final String UPLOAD_DEFAULT = "https://service.example/v1/event_upload";
    public static final String monId = "ATTRIBUTION_URL";
    public static final String monDefault = "https://service.example/v1/attribution";
    /** Preference key of the push token endpoint (DispatchTask type 10), with its default. */
    public static final String PREF_KEY = "PUSH_TOKEN_URL";
    public static final String PREF_DEFAULT = "https://service.example/v1/push_token";
    /** Preference key of the feedback endpoint (ClickHandler2 kind 5), with its default. */
    public static final String FEEDBACK_URL_KEY = "FEEDBACK_URL";
    public static final String FEEDBACK_URL_DEFAULT = "https://service.example/v1/feedback";
    public static final String encodeKey = "attr_key";

    /**
     * Returns true once today's AdMob click or show count has reached the limit from remote config.
     */
    public static boolean canShowAdMob(AdContext context) {
        String platformName = context.network;
        Objects.requireNonNull(platformName);
        // Only networks other than "admob_bd" are capped; for "admob_bd" both checks are skipped
        // and the result is false.
        if (!platformName.equals("admob_bd")) {
            // Counters are keyed to the day of the month: when the stored day differs from
            // today's, the day is rewritten and the count reset to 0 before any comparison.
            if (PrefsWriter.prefs.getInt("AD_MOB_CLICK_DATE", 0) != AdSizeUtil.getDayOfMonth()) {
                PrefsWriter.putInt2("AD_MOB_CLICK_DATE", AdSizeUtil.getDayOfMonth());
                PrefsWriter.putInt2("AD_MOB_CLICK_COUNT", 0);
            }
            AdConfigManager clickHolder = AdConfigManager.getInstance();
            Objects.requireNonNull(clickHolder);
            String clickLimitKey = clickHolder.defaults.clickLimitKey;
            long clickLimit = 0L;
            // A failed remote config read leaves the limit at 0, which turns the check off, the
            // same as a configured 0.
            try {
                clickLimit = FirebaseRemoteConfig.getInstance().getLong(clickLimitKey);
            } catch (Throwable ignore) {
            }
            // Example: a limit of 5 with a stored count of 5 returns true; a count of 4 falls
            // through to the show check.
            if (clickLimit != 0L && PrefsWriter.prefs.getInt("AD_MOB_CLICK_COUNT", 0) >= clickLimit) {
                return true;
            }
            // The show counter repeats the same reset and compare steps with its own date, count
            // and remote key.
            if (PrefsWriter.prefs.getInt("AD_MOB_SHOW_DATE", 0) != AdSizeUtil.getDayOfMonth()) {
                PrefsWriter.putInt2("AD_MOB_SHOW_DATE", AdSizeUtil.getDayOfMonth());
                PrefsWriter.putInt2("AD_MOB_SHOW_COUNT", 0);
            }
            AdConfigManager showHolder = AdConfigManager.getInstance();
            Objects.requireNonNull(showHolder);
            String showLimitKey = showHolder.defaults.showLimitKey;
            long showLimit = 0L;
            try {
                showLimit = FirebaseRemoteConfig.getInstance().getLong(showLimitKey);
            } catch (Throwable ignore) {
            }
            if (showLimit != 0L && PrefsWriter.prefs.getInt("AD_MOB_SHOW_COUNT", 0) >= showLimit) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits n into secondary and primary codes through EventTypes and hands them, with the name
     * and the optional map, to the shared EventTracker.
     */
    public static void reportEvent(String name, int n, DefaultValueMap<String, Object> adEventListener) {
        EventTracker.getInstance().logEvent(name, EventTypes.getSecondaryCode(n), EventTypes.getPrimaryCode(n), adEventListener);
    }

    /**
     * Checks run cheapest first and stop at the first hit: the qemu kernel flag, then model,
     * manufacturer and device names, then an x86 ABI, and only then a shell read of /proc/cpuinfo.
     */
    public static boolean isEmulator() {
        if ("1".equals(getSystemProperty("ro.kernel.qemu"))) {
            return true;
        }
        // && binds tighter than ||, so each property is tested only when non-empty and any one of
        // the three matching returns true.
        if (!TextUtils.isEmpty(getSystemProperty("ro.product.model"))
                && getSystemProperty("ro.product.model").toLowerCase().contains("sdk")
                || !TextUtils.isEmpty(getSystemProperty("ro.product.manufacturer"))
                && getSystemProperty("ro.product.manufacturer").toLowerCase().contains("unknown")
                || !TextUtils.isEmpty(getSystemProperty("ro.product.device"))
                && getSystemProperty("ro.product.device").toLowerCase().contains("generic")) {
            return true;
        }
        String abi = getSystemProperty("ro.product.cpu.abi");
        if (!TextUtils.isEmpty(abi) && abi.contains("x86")) {
            return true;
        }
        // read /proc/cpuinfo through a shell and look for a desktop CPU vendor
        String[] commands = {"cat /proc/cpuinfo"};
        Process process = null;
        DataOutputStream outputStream = null;
        BufferedReader successReader = null;
        BufferedReader errorReader = null;
        StringBuilder result = null;
        try {
            // The commands and "exit" are written to the shell's stdin, and output is read only
            // after waitFor returns.
            process = Runtime.getRuntime().exec("sh");
            outputStream = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command != null) {
                    outputStream.write(command.getBytes());
                    outputStream.writeBytes("\n");
                    outputStream.flush();
                }
            }
            outputStream.writeBytes("exit\n");
            outputStream.flush();
            process.waitFor();
            result = new StringBuilder();
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line;
            while ((line = successReader.readLine()) != null) {
                result.append(line);
            }
            // Error output is drained and discarded.
            while (errorReader.readLine() != null) {
            }
        } catch (Exception e) {
            // A failure leaves result null or partial; the finally block still closes the streams
            // and destroys the process.
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (successReader != null) {
                    successReader.close();
                }
                if (errorReader != null) {
                    errorReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        String cpuInfo = null;
        if (result != null) {
            cpuInfo = result.toString();
        }
        // Lines are joined without separators and matched case-insensitively; "vendor_id :
        // GenuineIntel" lowercases to contain "intel" and returns true, while an empty or failed
        // read returns false.
        return !TextUtils.isEmpty(cpuInfo)
                && (cpuInfo.toLowerCase().contains("intel") || cpuInfo.toLowerCase().contains("amd"));
    }

    public static void debugCheck() {
        if (debugEnabled) {
            "HopeSdk-Ad".replace("Ad", "Event");
        }
    }

    public static void uploadActiveTime() {
        // The time is stored only after reportEvent returns, so a throw there leaves the next call
        // to report again.
        if (AdSizeUtil.isOlderThanDay(PrefsWriter.prefs.getLong("LAST_UPLOAD_ACTIVE_TIME", 0L))) {
            reportEvent("a", 4, null);
            PrefsWriter.putLong2("LAST_UPLOAD_ACTIVE_TIME", System.currentTimeMillis());
        }
    }

    /**
     * DES/CBC encryption with the key bytes as IV; returns uppercase hex, or the input unchanged on failure.
     */
    public static String encryptDes(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // DESKeySpec uses the first 8 key bytes and throws for a shorter key, which lands in
            // the catch and returns the plain input; a null key or data does the same.
            DESKeySpec keySpec = new DESKeySpec(key.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec),
                    new IvParameterSpec(keySpec.getKey()));
            // PKCS5 padding rounds up to the next multiple of 8 bytes: a 5-byte input gives 8
            // bytes and 16 hex characters, an 8-byte input gives 16 bytes and 32.
            byte[] encrypted = cipher.doFinal(data.getBytes());
            StringBuilder hex = new StringBuilder(encrypted.length);
            for (byte b : encrypted) {
                // Masking with 0xff makes the byte unsigned: -1 becomes 255, "ff", then "FF"; 10
                // gives "a", padded to "0A".
                String digits = Integer.toHexString(b & 0xff);
                if (digits.length() < 2) {
                    hex.append(0);
                }
                hex.append(digits.toUpperCase());
            }
            data = hex.toString();
        } catch (Exception ignore) {
        }
        return data;
    }

    /**
     * Calls android.os.SystemProperties.get(key, "") by reflection; a missing property and any
     * reflection failure both give "", so callers test for empty, not null.
     */
    public static String getSystemProperty(String key) {
        String value;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get",
                    String.class, String.class);

            value = (String) method.invoke(null, key, "");
        }catch (Exception e){
            value = "";
        }
        return value;
    }


    /*
    * ---------------------------------------------文件操作-----------------------------------------------
    * */
    public static final Sink sink(OutputStream outputStream) {
        Logger logger = NetLogger.logger;
        Preconditions.checkNotNullParameter(outputStream, "<this>");
        return new OutputStreamSink(outputStream, new EmptyTimeout());
    }

    /**
     * 追加方式写入内容
     */
    public static final Sink appendSink(File file) throws FileNotFoundException {
        Logger logger = NetLogger.logger;
        // true opens at the end of the file, creating it if needed; FileNotFoundException comes
        // when it cannot be opened, such as a directory path.
        return sink(new FileOutputStream(file, true));
    }

    /**
     * 覆盖方式方式写入内容
     */
    public static final Sink overwriteSink(File file) throws FileNotFoundException {
        Logger logger = NetLogger.logger;
        // false truncates an existing file to zero length on open.
        return sink(new FileOutputStream(file, false));
    }


    /**
     * ---------------------------------------------Socket操作-----------------------------------------------
     */

    public static final Source source(Socket socket) throws IOException {
        Logger logger = NetLogger.logger;
        Preconditions.checkNotNullParameter(socket, "<this>");
        // One SocketTimeout is shared by the raw InputStreamSource and its buffered wrapper, so
        // both follow the same socket timeout.
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Preconditions.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return new BufferedSourceImpl(timeout, new InputStreamSource(inputStream, timeout));

    }

    public static final Sink sink(Socket socket) throws IOException {
        Logger logger = NetLogger.logger;
        Preconditions.checkNotNullParameter(socket, "<this>");
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Preconditions.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        // As with source, one SocketTimeout serves both the raw and the buffered sink.
        return new BufferedSinkImpl(timeout, new OutputStreamSink(outputStream, timeout));

    }

    public static final BufferedSource buffer(Source source) {
        return new SourceBuffer(source);
    }

    public static final BufferedSink buffer(Sink sink) {
        return new SinkBuffer(sink);
    }

    /**
     * 判断是否为 `getsockname failed` 错误异常
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        Logger logger = NetLogger.logger;
        Throwable cause = assertionError.getCause();
        String message;
        // True only when the error has a cause and its own message, not the cause's, contains
        // "getsockname failed"; a null message returns false.
        return cause != null && (message = assertionError.getMessage()) != null && message.contains("getsockname failed");
    }


    /**
     * ------------------- 反射相关 反射相关-----------------
     */

    public static final Class loadClassSafe(String className) {
        // While ErrorReporter ignores this class, every reflection helper below returns null
        // without trying.
        if (ErrorReporter.isIgnored(DeviceUtils.class)) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ignore) {

        } catch (Throwable e) {
            // A missing class returns null silently; other failures, such as errors in static
            // initialisation, are reported first.
            ErrorReporter.report(e, DeviceUtils.class);
        }
        return null;
    }

    public static final Method getMethodSafely(Class clazz, String methodName, Class... clsArr) {
        if (ErrorReporter.isIgnored(DeviceUtils.class)) {
            return null;
        }
        try {
            Preconditions.checkNotNullParameter(clazz, "clazz");
            try {
                // getMethod finds public methods, inherited ones included; a missing one returns
                // null without a report.
                return clazz.getMethod(methodName, Arrays.copyOf(clsArr, clsArr.length));
            } catch (NoSuchMethodException ignore) {

            }
        } catch (Throwable e) {
            ErrorReporter.report(e, DeviceUtils.class);
        }
        return null;
    }

    public static final Method getDeclaredMethodSafely(Class clazz, String methodName, Class... clsArr) {
        if (ErrorReporter.isIgnored(DeviceUtils.class)) {
            return null;
        }
        try {
            Preconditions.checkNotNullParameter(clsArr, "args");
            try {
                // getDeclaredMethod sees any visibility but only methods declared on clazz itself;
                // a null clazz throws here and is reported.
                return clazz.getDeclaredMethod(methodName, Arrays.copyOf(clsArr, clsArr.length));
            } catch (NoSuchMethodException ignore) {

            }
        } catch (Throwable e) {
            ErrorReporter.report(e, DeviceUtils.class);
        }
        return null;
    }


    public static final Object invokeSafely(Class clz, Method method, Object o, Object... objArr) {
        if (ErrorReporter.isIgnored(DeviceUtils.class)) {
            return null;
        }
        try {
            Preconditions.checkNotNullParameter(clz, "clazz");
            Preconditions.checkNotNullParameter(method, "method");
            Preconditions.checkNotNullParameter(objArr, "args");
            // clz.cast checks the receiver's type, and a mismatch is reported and yields null; a
            // null receiver passes through, as a static method needs.
            Object cast = o == null ? null : clz.cast(o);
            try {
                // Access failures and exceptions thrown by the target are swallowed, so null means
                // failure, a void method or a null result alike.
                return method.invoke(cast, Arrays.copyOf(objArr, objArr.length));
            } catch (IllegalAccessException | InvocationTargetException ignore) {

            }
        } catch (Throwable e) {
            ErrorReporter.report(e, DeviceUtils.class);
        }
        return null;
    }

}
