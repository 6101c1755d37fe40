/*
 * Subclasses InstallReferrerClient and keeps the application context instead of the one passed in.
 */
package com.fenvovan.predict;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

/**
 * The Install Referrer client the attribution connects with, bound to the application context.
 */
public final class ReferrerClient extends InstallReferrerClient {
    public final Context context;

    public ReferrerClient(Context context) {
        // Keeping the application context means an activity passed in is not held past its
        // lifetime.
        this.context = context.getApplicationContext();
    }
}
