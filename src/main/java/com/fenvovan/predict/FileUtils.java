/*
 * File helpers for saving and restoring serialized collections and for deleting and measuring
 * files and folders. writeObjectToFile deletes any existing file and then writes one object;
 * readObjectFromFile reads it back through SafeObjectInputStream limited to allowedClasses, and
 * deletes the file if reading fails. deleteRecursively walks directories depth-first so children
 * go before their parent, and getFolderSize sums file lengths the same way.
 */
package com.fenvovan.predict;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class FileUtils {
    // Only these classes may be restored when reading a serialized file.
    @VisibleForTesting
    public static final List<Class<?>> allowedClasses = Arrays.asList(LinkedHashSet.class, HashSet.class, HashMap.class, ArrayList.class, File.class);
    public static Lock LOCK = new Lock();

    /**
     * Returns null when the file is missing or can't be read; the cast to T is unchecked, so a
     * caller expecting the wrong type gets a ClassCastException where it uses the result, not
     * here.
     */
    @Nullable
    public static <T> T readObjectFromFile(File file) {
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        SafeObjectInputStream safeObjectInputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(file);
                safeObjectInputStream = new SafeObjectInputStream(fileInputStream, allowedClasses);
                T t = (T) safeObjectInputStream.readObject();
                closeQuietly(safeObjectInputStream);
                closeQuietly(fileInputStream);
                return t;
            } catch (Exception unused) {
                // An unreadable file is discarded.
                closeQuietly(safeObjectInputStream);
                closeQuietly(fileInputStream);
                // Deletion errors are ignored so the caller still just gets null.
                try {
                    deleteRecursively(file);
                } catch (IOException unused2) {
                }
                return null;
            }
        } catch (Throwable th) {
            closeQuietly(safeObjectInputStream);
            closeQuietly(fileInputStream);
            throw th;
        }
    }

    /**
     * Null is allowed and close failures are swallowed, so cleanup paths can pass streams that
     * were never opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Case-sensitive suffix check: "clip.mp4" gives true, "clip.MP4" false, null false.
     */
    public static boolean isMp4(String str) {
        if (str != null) {
            return str.endsWith(".mp4");
        }
        return false;
    }

    public static void deleteFile(File file) {
        try {
            // From API 26, Files.delete throws IOException on failure, which the catch absorbs;
            // older versions use File.delete, which only returns false. Either way no exception
            // leaves this method.
            if (Build.VERSION.SDK_INT >= 26) {
                Files.delete(file.toPath());
            } else if (!file.delete()) {
                file.getName();
            }
        } catch (IOException e) {
            file.getName();
            e.getLocalizedMessage();
        }
    }

    public static void deleteRecursively(File file) throws IOException {
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // listFiles gives null when the directory can't be listed; the method then returns
                // without deleting it or throwing.
                if (listFiles == null) {
                    return;
                }
                for (File file2 : listFiles) {
                    deleteRecursively(file2);
                }
            }
            // Reached after every child is gone, since a non-empty directory can't be deleted; a
            // failure surfaces as FileNotFoundException.
            if (!file.delete()) {
                throw new FileNotFoundException("Failed to delete file: " + file);
            }
        }
    }

    /**
     * Recursive sum of regular file lengths: a folder holding files of 100 and 250 bytes plus an
     * empty subfolder gives 350. Null or missing input gives 0.
     */
    public static long getFolderSize(@Nullable File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isDirectory()) {
            long j = 0;
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File file2 : listFiles) {
                    j += getFolderSize(file2);
                }
            }
            return j;
        }
        return file.length();
    }

    public static void writeObjectToFile(@NonNull File file, @Nullable Serializable serializable) {
        // The old file goes first, so a null serializable leaves no file at all and a later
        // readObjectFromFile returns null.
        if (file.exists()) {
            deleteFile(file);
        }
        if (serializable == null) {
            return;
        }
        ObjectOutputStream objectOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(serializable);
            objectOutputStream.reset();
        } catch (IOException unused) {
            closeQuietly(objectOutputStream);
            closeQuietly(fileOutputStream);
            return;
        } catch (Throwable th) {
            closeQuietly(objectOutputStream);
            closeQuietly(fileOutputStream);
            throw th;
        }
        closeQuietly(objectOutputStream);
        closeQuietly(fileOutputStream);
    }
}
