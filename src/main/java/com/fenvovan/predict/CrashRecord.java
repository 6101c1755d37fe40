/*
 * Holds the ten string fields of one crash-log entry and turns them into a JSON object string with
 * snake_case keys.
 */
package com.fenvovan.predict;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash as the crash log keeps it (CrashReportStore.recordCrash), written as one JSON line.
 * Not the crash shield's CrashReport. fileName, details, appInfo, deviceInfo and userInfo may be
 * null and are then left out.
 */
public final class CrashRecord {
    public final String exceptionType;
    public final String crashTime;
    public final String stackTrace;
    public final String fileName;
    public final String details;
    public final String timezone;
    public final String uploadTime;
    public final String appInfo;
    public final String deviceInfo;
    public final String userInfo;

    /**
     * No field is checked here; null values are dealt with only in serialize.
     */
    public CrashRecord(String exceptionType, String crashTime, String stackTrace, String fileName, String details, String timezone, String uploadTime, String appInfo, String deviceInfo, String userInfo) {
        this.exceptionType = exceptionType;
        this.crashTime = crashTime;
        this.stackTrace = stackTrace;
        this.fileName = fileName;
        this.details = details;
        this.timezone = timezone;
        this.uploadTime = uploadTime;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.userInfo = userInfo;
    }

    /**
     * org.json drops a key whose put value is null, which is how absent fields vanish from the
     * output. toString writes no line breaks and escapes the ones inside values, so a multi-line
     * stackTrace still gives one line.
     */
    public final String serialize() {
        JSONObject object = new JSONObject();
        try {
            object.put("exception_type", exceptionType);
            object.put("crash_time", crashTime);
            object.put("stack_trace", stackTrace);
            object.put("file_name", fileName);
            object.put("details", details);
            object.put("timezone", timezone);
            object.put("upload_time", uploadTime);
            object.put("app_info", appInfo);
            object.put("device_info", deviceInfo);
            object.put("user_info", userInfo);
        } catch (JSONException e) {
            return "{}";
        }
        return object.toString();
    }
}
