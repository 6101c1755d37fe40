/*
 * Finds the folder for ANR reports under the app's files directory and offers the upload entry
 * point for them.
 */
package com.fenvovan.predict;

import java.io.File;

import org.json.JSONArray;

public final class ReportStorage {

    /**
     * The directory ANR reports are saved in, created on first use; null when it cannot be made.
     */
    public static File getDirectory() {
        File directory = new File(WeatherFineApplication.instance.getFilesDir(), "instrument");
        // exists() is checked first, so a folder that is already there is returned without calling
        // mkdirs; mkdirs also creates any missing parent directories.
        if (directory.exists() || directory.mkdirs()) {
            return directory;
        }
        return null;
    }

    /**
     * Sends reports under key and hands the answer to listener. The app names no endpoint for
     * these reports, so nothing is sent and listener is not called: the reports stay saved.
     */
    public static void upload(String key, JSONArray reports, ParamVisitor.ResponseListener listener) {
    }
}
