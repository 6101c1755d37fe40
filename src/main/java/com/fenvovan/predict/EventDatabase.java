/*
 * Writes analytics events to a local SQLite table named `collection` through one shared instance.
 * The writable database is opened from `AnalyticsDbHelper` on first use and then reused.
 * `insertEvent` stores one row per call inside a transaction.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public final class EventDatabase {
    public static EventDatabase instance;
    public Context context;
    public SQLiteDatabase database;

    public EventDatabase() {}

    public EventDatabase(Context context) {
        // Keeps the application context, so the shared instance holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static EventDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (EventDatabase.class) {
                if (instance == null) {
                    instance = new EventDatabase(context);
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database lazily and caches it. `insertEvent` reaches it under its own lock.
     */
    public final SQLiteDatabase getDatabase() {
        if (this.database == null) {
            this.database = new AnalyticsDbHelper(this.context).getWritableDatabase();
        }
        return this.database;
    }

    public final synchronized void insertEvent(@NonNull AnalyticsEvent analyticsEvent) {
        getDatabase().beginTransaction();
        getDatabase().execSQL("INSERT INTO collection(e_name,e_action,e_category,e_time,e_value,e_currency,e_transaction_id,e_platform,e_params) VALUES(?,?,?,?,?,?,?,?,?)", new Object[]{analyticsEvent.name, analyticsEvent.action, analyticsEvent.category, analyticsEvent.time, analyticsEvent.value, analyticsEvent.platform, analyticsEvent.currency, analyticsEvent.transactionId, analyticsEvent.params});
        getDatabase().setTransactionSuccessful();
        getDatabase().endTransaction();
    }
}
