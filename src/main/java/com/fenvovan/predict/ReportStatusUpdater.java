/*
 * A Callable that sets status from 0 to 1 on the rows of the report table matching one placementId
 * and appId. Rows with any other status stay unchanged, and no match simply updates nothing. An
 * SQLException is rethrown as DataException.WrappedException, and the call returns null.
 */
package com.fenvovan.predict;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public final class ReportStatusUpdater implements Callable {
    public final CallbackHost database;
    public final String placementId;
    public final String appId;
    public final int newStatus;
    public final int oldStatus;

    @Override
    public final Object call() throws Exception {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(this.newStatus)); // 修改后的状态
        // 更新条件：placementId 与 appId 匹配，状态为 oldStatus
        String whereClause = "placementId = ?  AND status = ?  AND appId = ? ";
        // The argument order must follow the placeholders: placementId, status and appId. An
        // oldStatus of 0 is bound as "0".
        String[] whereArgs = {this.placementId, String.valueOf(this.oldStatus), this.appId};
        DataException dm = this.database.dataException;
        try {
            SQLiteDatabase db = dm.getWritableDatabase();
            db.update("report", values, whereClause, whereArgs);
        } catch (SQLException exception) {
            throw new DataException.WrappedException(exception.getMessage());
        }
        return null;
    }

    public ReportStatusUpdater(CallbackHost database, String placementId, String appId) {
        this.database = database;
        // The constructor always moves rows from 0 to 1.
        this.newStatus = 1;
        this.placementId = placementId;
        this.oldStatus = 0;
        this.appId = appId;
    }
}
