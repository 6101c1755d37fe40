/*
 * Mutable holder for one Activity; the public field can be replaced after construction.
 */
package com.fenvovan.predict;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
