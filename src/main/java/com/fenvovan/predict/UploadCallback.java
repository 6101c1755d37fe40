/*
 * The callback handed to the file store when a crash file is written; only a failed write triggers
 * an action here.
 */
package com.fenvovan.predict;

import java.io.File;

/**
 * Hears how writing one crash file went (CrashReportStore.recordCrash). A written file stays in
 * the store's directory for the uploader; a file that could not be written is deleted, so no
 * half-written crash is left behind.
 */
public final class UploadCallback implements FileStore.Callback {
    public final CrashReportStore store;
    /**
     * The crash file being written; it is deleted if the write fails.
     */
    public final File file;

    public UploadCallback(CrashReportStore store, File file) {
        this.store = store;
        this.file = file;
    }

    @Override
    public final void onFailure() {
        // The boolean returned by delete is ignored, so a file that cannot be deleted is left in
        // place without any error.
        this.file.delete();
    }

    @Override
    public final void onFileEvicted(File file, int count) {
    }
}
