/*
 * Creates and opens the local SQLite database analytics.db at schema version 1, holding a single
 * collection table for analytics events whose columns line up with the fields of AnalyticsEvent.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Analytics 数据库帮助类，数据库为analytics.db，表名为collection
 *
 */
public final class AnalyticsDbHelper extends SQLiteOpenHelper {

    public AnalyticsDbHelper(Context context) {
        super(context, "analytics.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat run harmless, and e_value defaults to -1, matching the
        // unset value in AnalyticsEvent.
        db.execSQL("CREATE TABLE IF NOT EXISTS collection(" +
                "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "e_name VARCHAR," +
                "e_action VARCHAR," +
                "e_category VARCHAR," +
                "e_time INTEGER," +
                "e_value REAL DEFAULT -1," +
                "e_platform VARCHAR," +
                "e_currency VARCHAR," +
                "e_transaction_id VARCHAR," +
                "e_params VARCHAR" +
                ")");
    }

    /**
     * Upgrades do nothing, so raising the version in the constructor would leave the existing
     * table as it is.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
