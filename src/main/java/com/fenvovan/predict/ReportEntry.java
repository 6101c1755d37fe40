/*
 * Holds a key and value copied from a Builder, and wraps text as a timestamped JSON string.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

import java.io.File;

/** 报告条目 */
public final class ReportEntry {

    public ReportEntry(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
    }

    /** 键 */
    public String key;
    /** 值 */
    public String value;

    /**
     * Uses neither key nor value; the result is {"ts": current milliseconds, "text": content}.
     */
    public final String toJson(String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ts", System.currentTimeMillis());
        jsonObject.addProperty("text", content);
        return JsonUtils.toJson(jsonObject);
    }

    /** 缓存目录 */
    public static final File CACHE_DIR = WeatherFineApplication.instance.getCacheDir();

    public static final class Builder {
        public String key;
        public String value;
    }
}
