/*
 * FLAG_UPDATE_CURRENT makes a later PendingIntent for the same intent replace the extras of the
 * existing one. DEFAULT_FLAGS and FLAGS are the same value as FLAG_DEFAULT under other names.
 */
package com.fenvovan.predict;

import android.app.PendingIntent;

/**
 * PendingIntent flags. From API 31 every PendingIntent must say whether it is mutable. The
 * activity, notification and empty-broadcast intents are immutable; only the pin-widget success
 * callback is mutable, because the launcher fills in its extras.
 */
public final class PendingIntentFlags {
    public static final int FLAG_DEFAULT = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    public static final int DEFAULT_FLAGS = FLAG_DEFAULT;
    public static final int FLAGS = FLAG_DEFAULT;
    /**
     * FLAG_MUTABLE lets the receiving side add extras when it sends the intent.
     */
    public static final int MUTABLE_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
}
