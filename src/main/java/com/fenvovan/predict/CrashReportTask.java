/*
 * Uploads stored crash files when the bidder is enabled, then always calls finish and returns 0.
 */
package com.fenvovan.predict;

import android.os.Bundle;

import java.io.File;
import java.util.Arrays;

public final class CrashReportTask implements RequestHandler {

    public static final int MAX_REPORTS;
    public Bidder task;

    static {
        MAX_REPORTS = 0;
    }

    public CrashReportTask(Bidder bidder) {
        this.task = bidder;
    }

    @Override
    public int handleRequest(Bundle bundle, LoadListener loadListener) {
        Bidder bidder = this.task;
        if (bidder.isEnabled()) {
            FileStore fileStore = bidder.fileStore;
            int limit = bidder.reportLimit.get();
            File[] listFiles = fileStore.listFiles("_crash");
            File[] fileArr = null;
            // Files are ordered by FileNameComparator and cut to the report limit: with 5 files
            // and a limit of 3, only the first 3 in that order are sent; a limit of 0 yields an
            // empty array and no upload.
            if (listFiles != null && listFiles.length != 0) {
                Arrays.sort(listFiles, new FileNameComparator());
                fileArr = Arrays.copyOfRange(listFiles, 0, Math.min(listFiles.length, limit));
            }
            if (fileArr != null && fileArr.length != 0) {
                bidder.uploader.upload(fileArr);
            }
        }
        bidder.finish();
        return 0;
    }
}
