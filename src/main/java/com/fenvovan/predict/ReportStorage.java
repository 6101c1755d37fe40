package com.fenvovan.predict;

import java.io.File;

public final class ReportStorage {

    /**
     * The directory ANR reports are saved in, created on first use; null when it cannot be made.
     */
    public static File getDirectory() {
        File directory = new File(WeatherFineApplication.instance.getFilesDir(), "instrument");
        if (directory.exists() || directory.mkdirs()) {
            return directory;
        }
        return null;
    }
}
