/*
 * Sends one HTTP request described by an HttpRequestConfig. openConnection builds the URL with its
 * query parameters, applies timeouts, method and headers, writes any body and returns the
 * connection. enqueue runs a ResponseTask on a fresh single-thread executor with the callback.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HttpRequest {

    public long readTimeout;
    public long connectTimeout;
    public HttpRequestConfig config;

    public HttpRequest(HttpRequestConfig config, long readTimeout, long connectTimeout) {
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
        this.config = config;
    }

    public void enqueue(@NonNull ResponseCallback callback) {
        // Each call makes a one-thread pool with a queue of one; shutdown after submit lets the
        // task finish, after which the thread ends.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(1));
        threadPoolExecutor.submit(new ResponseTask(this, callback, 11));
        threadPoolExecutor.shutdown();
    }


    public HttpURLConnection openConnection() throws Throwable {
        String url = config.url;
        Map<String, String> queries = config.params;
        if (queries != null && !queries.isEmpty()) {
            StringBuilder queryBuilder = new StringBuilder(url);
            boolean firstQuery = true;
            for (Map.Entry<String, String> entry : queries.entrySet()) {
                String key = entry.getKey();
                String query = entry.getValue();
                if (firstQuery) {
                    queryBuilder.append("?");
                    firstQuery = false;
                } else {
                    queryBuilder.append("&");
                }
                queryBuilder.append(key);
                queryBuilder.append("=");
                queryBuilder.append(query);
            }
            url = queryBuilder.toString();
        }
        URL srcURL = new URL(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) srcURL
                .openConnection();
        // 设置连接超时
        httpURLConnection.setConnectTimeout((int) connectTimeout);
        // 设置从主机读取数据超时
        httpURLConnection.setReadTimeout((int) readTimeout);
        // 不使用缓存
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(!TextUtils.isEmpty(config.body));
        // 设置请求方式
        httpURLConnection.setRequestMethod(config.method);
        // Method and headers must be set before getOutputStream connects, since HttpURLConnection
        // rejects changes after that.
        Map<String, String> params = config.headers;
        // 添加请求头参数
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        String body = config.body;
        // Writing the body here sends the request, so the caller only reads the response from the
        // returned connection; with no body nothing is sent until it does.
        if (!TextUtils.isEmpty(body)) {
            OutputStream out = httpURLConnection.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close();
        }
        return httpURLConnection;
    }

}
