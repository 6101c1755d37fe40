/*
 * Reacts to FileStore evictions on behalf of a CrashReportStore. When i is at least maxFileCount
 * and the evicted name plus "_pending" matches latestFile, it recomputes latestFile and notifies
 * the uploader's outer object, if an uploader is set. The failure callback does nothing.
 */
package com.fenvovan.predict;

import java.io.File;

public final class PendingCacheListener implements FileStore.Callback {
    public final CrashReportStore cache;

    @Override // com.fenvovan.predict.FileStore.Callback
    public final void onFailure() {
        int i = CrashReportStore.NONE;
    }

    @Override // com.fenvovan.predict.FileStore.Callback
    public final void onFileEvicted(File file, int i) {
        if (i >= this.cache.maxFileCount) {
            CrashReportStore crashReportStore = this.cache;
            if (crashReportStore.fileMatches(crashReportStore.latestFile, file.getName() + "_pending")) {
                CrashReportStore latestStore = this.cache;
                latestStore.latestFile = latestStore.getLatestCrashFile();
                CrashReporter.Listener listener = this.cache.uploader;
                if (listener != null) {
                    ((CrashReporter.StoreListener) listener).outer.onStoreUpdated();
                }
            }
        }
    }

    public PendingCacheListener(CrashReportStore crashReportStore) {
        this.cache = crashReportStore;
    }
}
