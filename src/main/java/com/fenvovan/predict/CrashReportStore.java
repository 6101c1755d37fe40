/*
 * Writes crash reports as files in the store's directory and chooses which file new entries go to.
 * recordCrash serializes a CrashRecord into a new timestamped file and hands it to write with an
 * UploadCallback. getLatestCrashFile treats files without the suffix as open. It closes one
 * holding maxFileCount or more entries by renaming it with the suffix, and creates a new file when
 * none is open.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.UUID;

public final class CrashReportStore extends FileStore {
    public static final int NONE = 0;
    public File latestFile;
    public int maxFileCount;
    public CrashUploader.Listener uploader;

    public final void recordCrash(@NonNull String exceptionType, @NonNull String crashTime, @NonNull String stackTrace, @Nullable String fileName, @Nullable String details, @Nullable String appInfo, @Nullable String deviceInfo, @Nullable String userInfo) {
        if (this.directory == null) {
            return;
        }
        String uploadTime = FileStore.formatTime(System.currentTimeMillis());
        CrashRecord crashReport = new CrashRecord(exceptionType, crashTime, stackTrace, fileName, details, TimeZone.getDefault().getID(), uploadTime, appInfo, deviceInfo, userInfo);
        StringBuilder nameBuilder = StringBuilders.of("crash_");
        nameBuilder.append(System.currentTimeMillis());
        String name = nameBuilder.toString();
        // If no file can be created, the report is dropped without error.
        File file = createFile(this.directory, name, false);
        if (file != null) {
            write(file, crashReport.serialize(), new UploadCallback(this, file));
        }
    }

    public CrashReportStore(@Nullable File file) {
        super(file);
        // Set before getLatestCrashFile runs, because that method compares entry counts against
        // it; left at 0, any file with at least one entry would be renamed.
        this.maxFileCount = 100;
        if (this.directory != null) {
            this.latestFile = getLatestCrashFile();
        }
    }

    @Nullable
    public final File getLatestCrashFile() {
        File next = null;
        File dir = this.directory;
        if (dir == null || !dir.exists()) {
            return null;
        }
        File[] list = this.directory.listFiles(new FilenameFilter() {
            @Override
            public final boolean accept(File parent, String str) {
                return !str.endsWith(CrashReportStore.this.suffix);
            }
        });
        if (list == null || list.length == 0) {
            String str = this.prefix + System.currentTimeMillis() + UUID.randomUUID().toString();
            // The name is the prefix, then the current millis, then a random UUID, so names differ
            // even within one millisecond.
            return createFile(this.directory, str, false);
        }
        Arrays.sort(list, new FileNameComparator());
        File oldest = list[0];
        int count = countEntries(oldest);
        // With maxFileCount 100, a count of 100 closes the file and 99 keeps it; a count of 0
        // never closes it.
        if (count > 0 && count >= this.maxFileCount) {
            try {
                // A full file is closed by renaming it with the suffix; then look for a new one
                if (renameFile(oldest, oldest.getName() + this.suffix)) {
                    next = getLatestCrashFile();
                }
            } catch (Exception e) {
            }
            // If renaming fails or throws, or the recursive call returns null, the full file
            // itself is still returned.
            if (next != null) {
                oldest = next;
            }
        }
        return oldest;
    }
}
