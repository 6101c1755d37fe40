/*
 * Marks each stored `SyncRecord` with status 2 and syncs it through the owner, in list order. It
 * returns the list on success, or null as soon as one sync fails, leaving later records
 * unprocessed.
 */
package com.fenvovan.predict;

import java.util.List;
import java.util.concurrent.Callable;

public final class SyncCallable implements Callable {

    public final CallbackHost owner;

    @Override
    public final Object call() throws Exception {
        List records = this.owner.findAll(SyncRecord.class);
        for (SyncRecord record : (List<SyncRecord>) records) {
            record.status = 2;
            try {
                CallbackHost.sync(this.owner, record);
            } catch (DataException.SyncFailure e) {
                // Records already handled keep status 2 even though the caller receives null.
                records = null;
                break;
            }
        }
        return records;
    }

    public SyncCallable(CallbackHost callbackHost) {
        this.owner = callbackHost;
    }
}
