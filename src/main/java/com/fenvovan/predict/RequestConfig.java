/*
 * Mutable settings record for one request, identified by a fixed key, with timing fields, an
 * enable flag, priority, mode, a retry count and an extras bundle.
 */
package com.fenvovan.predict;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

public final class RequestConfig implements Cloneable {
    public final String key;
    public long startTime;
    public long expireTime;
    public long lastUpdateTime;
    public boolean enabled;
    public int priority = 1;
    public int mode = 2;
    public int retryCount = 0;
    public Bundle extras = new Bundle();

    public RequestConfig(@NonNull String key) {
        super();
        this.key = key;
    }

    /**
     * Uses Object.clone, a shallow copy, so the copy shares the same extras Bundle with the
     * original; null is returned if cloning fails.
     */
    public final RequestConfig copy() {
        try {
            return (RequestConfig) clone();
        } catch (CloneNotSupportedException e) {
            Log.getStackTraceString(e);
            return null;
        }
    }
}
