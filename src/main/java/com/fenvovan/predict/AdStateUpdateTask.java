/*
 * A Callable that runs one update on the advertisement table through the CallbackHost's dbHelper
 * and returns null when the update succeeds; an Android SQLException is rethrown as
 * DataException.DatabaseException.
 */
package com.fenvovan.predict;

import android.content.ContentValues;
import android.database.SQLException;

import java.util.concurrent.Callable;

public final class AdStateUpdateTask implements Callable {
    public final CallbackHost database;

    // Moves every advertisement row in state 2 to state 3.
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.database.dbHelper.getDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state", 3);
        String[] args = {String.valueOf(2)};
        DataException helper = this.database.dbHelper;
        try {
            helper.getDatabase().update("advertisement", contentValues, "state=?", args);
            return null;
        } catch (SQLException e) {
            // Only the message of the SQLException is carried over, so callers of call() see the
            // app's own exception type.
            throw new DataException.DatabaseException(e.getMessage());
        }
    }

    public AdStateUpdateTask(CallbackHost host) {
        this.database = host;
    }
}
