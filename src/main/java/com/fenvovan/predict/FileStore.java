/*
 * Lets subclasses append lines to log files in one directory and learn after each append how many
 * lines the file holds, which is how they tell when to close it by renaming. The constructor
 * settles the directory once. createFile makes or empties a file, write appends and then counts
 * through countEntries, and renameFile is the closing step.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A directory of log files, one entry a line (CrashReportStore). Open log files are named prefix +
 * time; a full one is closed by adding suffix to its name.
 */
public abstract class FileStore {
    /** Null when no directory was given or it could not be made. */
    @Nullable
    public final File directory;
    /**
     * Each file's name begins with this prefix, followed by the time.
     */
    public final String prefix = "log_";
    public final String suffix = "_pending";

    public FileStore(@Nullable File directory) {
        // An existing directory is kept as it is; a missing one is created with its parents, and
        // if that fails directory becomes null, so callers must skip file work.
        if (directory != null && !directory.exists() && !directory.mkdirs()) {
            directory = null;
        }
        this.directory = directory;
    }

    /**
     * A new SimpleDateFormat on each call means concurrent callers share no formatter; in UTC, 0
     * gives 1970-01-01T00:00:00.000+0000.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(millis));
    }

    /**
     * The file name in dir, created empty when missing; with replace an existing file is emptied
     * first. Null when it cannot be made.
     */
    @Nullable
    public final File createFile(File dir, String name, boolean replace) {
        File file = new File(dir, name);
        try {
            // With replace, a file that cannot be deleted makes the call return null rather than
            // hand back old content; delete, then create, is how the file is emptied.
            if (replace && file.exists() && !file.delete()) {
                return null;
            }
            // An existing file is returned as it stands; otherwise it is created, and an
            // IOException, for example from a missing directory, falls through to null.
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Adds entry as one line to file, then tells callback how many entries the file holds, or that
     * the write failed.
     */
    public final void write(File file, String entry, Callback callback) {
        // Opened in append mode, so each call adds after what is there; the stream is closed
        // before the count reads the file.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            // One entry makes one line only if the entry holds no line break itself: "a\nb" would
            // count as two.
            out.write((entry + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed open or write reports onFailure and skips the count, so each call makes
            // exactly one of the two callbacks.
            callback.onFailure();
            return;
        }
        // Counts the whole file, earlier entries included: a file with 2 lines reports 3 after
        // this write.
        callback.onFileEvicted(file, countEntries(file));
    }

    public final boolean renameFile(File file, String newName) {
        // Keeps the file in its own directory under newName; false means the old name still
        // stands.
        return file.renameTo(new File(file.getParentFile(), newName));
    }

    /** The number of lines in file; 0 when it cannot be read. */
    public final int countEntries(File file) {
        // readLine also counts a last line that has no newline; a read error gives 0, the same
        // result as an empty file.
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            while (reader.readLine() != null) {
                count++;
            }
        } catch (IOException e) {
            return 0;
        }
        return count;
    }

    /** Hears the outcome of write. */
    public interface Callback {
        void onFailure();

        /** The write succeeded; file now holds count entries. */
        void onFileEvicted(File file, int count);
    }
}
