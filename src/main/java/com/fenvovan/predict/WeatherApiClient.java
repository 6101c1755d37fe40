/*
 * Lazily created shared HTTP client that turns URLs into GET or POST request configs, runs them
 * through HttpRequest with 30-second timeouts, and hands results to listeners on the main thread.
 * Each request built here gets a "data" parameter from buildCommonParams: app, device, locale,
 * screen, time and preference values serialized as JSON and encrypted with DeviceUtils.encryptDes.
 * postData can encrypt its body as well before handing the request to execute, which reads a 2xx
 * body as text. loadBitmap reuses the GET config and decodes the response as a downsampled image.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class WeatherApiClient {
    public final HttpClient config;
    /**
     * Every listener and callback result is posted through this handler, so callers receive it on
     * the main thread whichever thread HttpRequest calls back on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static WeatherApiClient instance;

    /**
     * Double-checked creation: the outer test skips the lock once instance is set, and the inner
     * test stops a thread that waited on the lock from building a second client.
     */
    public static WeatherApiClient getInstance() {
        if (instance == null) {
            synchronized (WeatherApiClient.class) {
                if (instance == null) {
                    instance = new WeatherApiClient();
                }
            }
        }
        return instance;
    }

    public WeatherApiClient() {
        // 初始化配置
        HttpClient.Builder builder = new HttpClient.Builder();
        // 30 seconds become 30000 ms for both the connect and read timeouts. config supplies these
        // values to each HttpRequest in execute and loadBitmap.
        builder.connectTimeout = TimeUnit.SECONDS.toMillis(30);
        builder.readTimeout = TimeUnit.SECONDS.toMillis(30);
        config = new HttpClient(builder);
    }

    public final HttpRequestConfig createGetRequest(@NonNull String url, @Nullable HashMap headers) {
        HttpRequestConfig.RequestConfigBuilder builder = new HttpRequestConfig.RequestConfigBuilder();
        builder.url = url;
        builder.headers = headers;
        builder.method = "GET";
        // GET requests still carry the encrypted common parameters under "data", with no caller
        // extras added.
        String data = buildCommonParams(null);
        builder.params.put("data", data);
        return new HttpRequestConfig(builder);
    }

    public final void postData(
            @NonNull String url,
            @NonNull HashMap<String, String> headers,
            HashMap<String, String> params,
            String data,
            boolean useEncrypt,
            AttributionListener listener) {
        // Data is encrypted only when it is non-empty and useEncrypt is true. A null or empty body
        // is sent as given.
        if (!TextUtils.isEmpty(data) && useEncrypt) {
            String encrypt = DeviceUtils.encryptDes(data, DeviceUtils.encodeKey);
            data = encrypt;
        }
        HttpRequestConfig.RequestConfigBuilder builder = new HttpRequestConfig.RequestConfigBuilder();
        builder.url = url;
        builder.headers = headers;
        builder.method = "POST";
        builder.body = data;
        // Caller params are merged into the encrypted common JSON rather than sent as separate
        // request parameters.
        String commonParams = buildCommonParams(params);
        builder.params.put("data", commonParams);
        execute(new HttpRequestConfig(builder), listener);
    }

    public final void execute(HttpRequestConfig request, AttributionListener listener) {
        HttpRequest httpRequest =
                new HttpRequest(
                        request,
                        this.config.connectTimeout,
                        this.config.readTimeout);
        httpRequest.enqueue(new ResponseCallback() {
            @Override
            public void onResponse(@NonNull HttpResponse response) throws Throwable {
                int code = response.code;
                // Any 2xx status counts as success
                if (200 <= code && code <= 299) {
                    // readLine drops line terminators, so a body of "a\nb" reaches the listener as
                    // "ab".
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader((InputStream) response.body));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                    }
                    String data = sb.toString();
                    mainHandler.post(new StringResultPoster(listener, data, 12));
                    return;
                }
                // A non-2xx status posts a different runnable that carries no body. A transport
                // failure in onFailure posts a third kind.
                mainHandler.post(new DispatchTask(listener, 19));
            }

            @Override
            public void onFailure() {
                mainHandler.post(new ResultPoster(listener, 13));
            }
        });
    }

    public final String buildCommonParams(HashMap<String, String> map) {
        Gson gson = new Gson();
        JsonObject object = new JsonObject();
        object.addProperty("app_id", AppConfig.appId);
        object.addProperty("and_id", AppInfo.getDeviceId());
        object.addProperty("gaid", AdIdHelper.getGoogleAdId());
        object.addProperty("lan", Locale.getDefault().toString());
        StringBuilder sb = new StringBuilder();
        // Resolution is sent as width*height, e.g. "1080*2400". Without a WindowManager the height
        // becomes 0, giving "1080*0".
        sb.append(AdSizeUtil.getScreenWidth());
        sb.append("*");
        int screenHeight;
        WindowManager windowManager = (WindowManager) AdSizeUtil.appContext.getSystemService("window");
        if (windowManager == null) {
            screenHeight = 0;
        } else {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics reports the full display height, system bars included, not just the
            // area available to the app.
            display.getRealMetrics(dm);
            screenHeight = dm.heightPixels;
        }
        sb.append(screenHeight);
        object.addProperty("reso", sb.toString());
        object.addProperty("bra", Build.BRAND);
        object.addProperty("mod", Build.MODEL);
        object.addProperty("s_code", Build.VERSION.RELEASE);
        object.addProperty("t_stamp", System.currentTimeMillis());
        // The offset from UTC in milliseconds at this instant, with daylight saving included, e.g.
        // UTC+8 gives "28800000".
        object.addProperty("t_zone",
                String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        // Missing preference values become empty strings rather than being left out of the JSON.
        object.addProperty("u_id", PrefsWriter.prefs.getString("UUID", ""));
        object.addProperty("v_code", AppInfo.versionCode);
        object.addProperty("v_name", AppInfo.versionName);
        object.addProperty("src_sub", PrefsWriter.prefs.getString("CHANNEL_SUB", ""));
        object.addProperty("src", AdIdHelper.getChannel());
        // Extra entries are added last, so a caller key such as app_id replaces the base value.
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                object.addProperty(entry.getKey(), entry.getValue());
            }
        }
        // The whole JSON is encrypted, so the "data" parameter carries ciphertext rather than
        // readable JSON.
        return DeviceUtils.encryptDes(gson.toJson(object), DeviceUtils.encodeKey);
    }

    public final void loadBitmap(@NonNull final String url, final BitmapCallback callback) {
        HttpRequestConfig request = createGetRequest(url, null);
        new HttpRequest(request, config.connectTimeout, config.readTimeout)
                .enqueue(new ResponseCallback() {
            @Override
            public void onResponse(@NonNull HttpResponse response) throws Throwable {
                int code = response.code;
                if (200 <= code && code <= 299) {
                    InputStream inputStream = (InputStream) response.body;
                    // With no body, with a non-2xx status, or on failure, callback is never
                    // invoked, so callers must not wait on it.
                    if (inputStream == null) return;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The image is decoded at one eighth of each dimension, e.g. 4000x3000 becomes
                    // 500x375, which uses about 64 times less memory.
                    options.inSampleSize = 8;
                    // decodeStream returns null for data it cannot decode, and that null is still
                    // posted to the callback.
                    Object bitmap = new SoftReference(BitmapFactory.decodeStream(inputStream, null, options)).get();
                    inputStream.close();
                    mainHandler.post(new SwitchRunnable(callback, (Bitmap) bitmap, 11));
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
