/*
 * Fetches weather text over HTTP with a file cache in front. getInstance creates one shared
 * client. request derives a cache key from the URL and answers from the cache file when it holds
 * unexpired, non-empty text. Otherwise it enqueues a GET whose WeatherCallback writes the body
 * back under the same key. Results reach the caller's DownsampledBitmapDecoder through
 * AppUtils.runOnMainThread, and requests, successes and most failures are logged to Analytics.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class WeatherApiClient2 {
    public static volatile WeatherApiClient2 instance;
    public final HttpClient client;

    /**
     * Every timeout is 30 seconds, and connection failures are not retried. The cap of 10
     * concurrent requests is written while holding the dispatcher's monitor; promoteAndExecute is
     * then called once, outside that lock.
     */
    public WeatherApiClient2() {
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.callTimeout(30L, TimeUnit.SECONDS);
        builder.connectTimeout = TimeoutUtils.toDuration(30L, TimeUnit.SECONDS);
        builder.readTimeout = TimeoutUtils.toDuration(30L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure = false;
        this.client = new HttpClient(builder);
        CallDispatcher dispatcher = this.client.dispatcher;
        synchronized (dispatcher) {
            dispatcher.maxRequests = 10;
        }
        dispatcher.promoteAndExecute();
    }

    /**
     * Handles the network result for one request. cacheKey is the key request computed, so a
     * successful body lands in the file that request reads next time.
     */
    public static final class WeatherCallback implements ResponseCallback2 {

        public final DownsampledBitmapDecoder callback;
        public final String cacheKey;

        public WeatherCallback(DownsampledBitmapDecoder callback, String cacheKey) {
            this.callback = callback;
            this.cacheKey = cacheKey;
        }

        @Override
        public final void onFailure(HttpCall call, IOException exception) {
            HttpCallImpl callImpl = (HttpCallImpl) call;
            // A canceled call is logged as "canceled" whatever the exception says, and the
            // callback gets ErrorRunnable with 1. Other failures get DispatchTask with 16 and log
            // the exception message.
            if (callImpl.state.canceled) {
                LinkedHashMap params = new LinkedHashMap();
                params.put("errorMessage", "canceled");
                Analytics.getInstance().logEventWithParams("weather_api_fail", 3, null, params);
                DownsampledBitmapDecoder target = this.callback;
                Objects.requireNonNull(target);
                AppUtils.runOnMainThread(new ErrorRunnable(target, 1));
            } else {
                DownsampledBitmapDecoder target = this.callback;
                Objects.requireNonNull(target);
                AppUtils.runOnMainThread(new DispatchTask(target, 16));
                String errorMessage = exception.getMessage();
                LinkedHashMap params = new LinkedHashMap();
                params.put("errorMessage", errorMessage);
                Analytics.getInstance().logEventWithParams("weather_api_fail", 3, null, params);
            }
        }

        @Override
        public final void onResponse(HttpCall call, CachedResponse response) throws IOException {
            HttpCallImpl callImpl = (HttpCallImpl) call;
            // Cancellation is checked before the response is inspected, so a canceled call never
            // touches the cache even if the response succeeded.
            if (callImpl.state.canceled) {
                LinkedHashMap params = new LinkedHashMap();
                params.put("errorMessage", "canceled");
                Analytics.getInstance().logEventWithParams("weather_api_fail", 3, null, params);
                DownsampledBitmapDecoder callback = this.callback;
                Objects.requireNonNull(callback);
                AppUtils.runOnMainThread(new DispatchRunnable(callback, 0));
                return;
            }

            if (response.isSuccessful()) {
                ResponseBody body = response.body;
                if (body != null) {
                    // The body is read into a string once; that text both fills the cache entry
                    // and goes to the callback.
                    String text = body.string();
                    Analytics.getInstance().logEventWithParams("weather_api_success", 3, null, null);
                    String cacheKey = this.cacheKey;
                    ReportEntry.Builder entryBuilder = new ReportEntry.Builder();
                    entryBuilder.value = text;
                    entryBuilder.key = cacheKey;
                    ReportEntry entry = new ReportEntry(entryBuilder);
                    File file = new File(ReportEntry.CACHE_DIR, entry.key);
                    // A missing cache file is created first. If creation or the write fails, the
                    // error is only printed and the callback still receives the fresh text.
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    Writer writer = null;
                    try {
                        writer = new FileWriter(file);
                        writer.write(entry.toJson(entry.value));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    DownsampledBitmapDecoder callback = this.callback;
                    // Fresh network text is delivered with 1, while a cache hit in request passes
                    // 0, so the two paths hand the callback different values.
                    AppUtils.runOnMainThread(new ResponseRunnable(callback, text, 1));
                    return;
                } else {
                    // A successful response without a body is not logged to Analytics; the
                    // callback gets ErrorRunnable with 0.
                    DownsampledBitmapDecoder callback = this.callback;
                    Objects.requireNonNull(callback);
                    AppUtils.runOnMainThread(new ErrorRunnable(callback, 0));
                    return;
                }
            }

            // For a non-successful status, the response's error message is logged and the callback
            // gets DispatchRunnable with 1.
            String errorMessage = response.errorMessage;
            LinkedHashMap params = new LinkedHashMap();
            params.put("errorMessage", errorMessage);
            Analytics.getInstance().logEventWithParams("weather_api_fail", 3, null, params);
            DownsampledBitmapDecoder callback = this.callback;
            Objects.requireNonNull(callback);
            AppUtils.runOnMainThread(new DispatchRunnable(callback, 1));
        }
    }

    public final void request(@NonNull String url, DownsampledBitmapDecoder callback) {
        // URLs not starting with "http" return at once, and the callback is never invoked.
        if (!url.startsWith("http")) {
            return;
        }

        // Cache key is the URL path without the ts and c query parameters.
        String key = url.replace(PredictUtils.getWeatherDomain(), "")
                .replaceAll("&?ts=\\d+", "")
                .replaceAll("&?c=[0-9a-z]+", "");
        // With the key built above, "<domain>/forecast?q=a&ts=1700&c=f3" becomes "/forecast?q=a".
        // When ts comes first, "?ts=5&q=a" becomes "?&q=a", because the patterns only remove an &
        // placed before the parameter.
        ReportEntry.Builder entryBuilder = new ReportEntry.Builder();
        entryBuilder.key = key;
        ReportEntry entry = new ReportEntry(entryBuilder);

        StringBuilder stringBuilder = new StringBuilder();
        Reader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            // A missing or unreadable cache file is caught and leaves the buffer empty; lines are
            // appended with no separator between them.
            fileReader = new FileReader(new File(ReportEntry.CACHE_DIR, entry.key));
            bufferedReader = new BufferedReader(fileReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        JsonObject json = (JsonObject) JsonUtils.fromJson(stringBuilder.toString(), JsonObject.class);
        String cachedText = null;
        if (json != null) {
            // A missing or non-numeric ts leaves the timestamp at 0 for the expiry check. Text is
            // taken only from an entry that isExpired does not report as expired.
            long timestamp = 0;
            try {
                timestamp = json.get("ts").getAsLong();
            } catch (Exception ignored) {
            }
            if (!CurrentIndexFinder.isExpired(timestamp)) {
                cachedText = JsonUtils.getString(json, "text");
            }
        }

        // Empty or absent cached text falls through to the network, so an entry cached with empty
        // text is fetched again every time.
        if (!TextUtils.isEmpty(cachedText)) {
            AppUtils.runOnMainThread(new ResponseRunnable(callback, cachedText, 0));
            return;
        }

        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
        requestBuilder.method("GET", null);
        requestBuilder.url(url);
        NetworkRequest request = requestBuilder.build();

        // The request is logged before enqueuing. The callback keeps the stripped key, so the
        // response overwrites this same cache file.
        Analytics.getInstance().logEventWithParams("weather_api_request", 3, null, null);
        HttpCall call = this.client.newCall(request);
        ((HttpCallImpl) call).enqueue(new WeatherCallback(callback, key));
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from each
     * constructing one.
     */
    public static WeatherApiClient2 getInstance() {
        if (instance == null) {
            synchronized (WeatherApiClient2.class) {
                if (instance == null) {
                    instance = new WeatherApiClient2();
                }
            }
        }
        return instance;
    }
}
