/*
 * Resolves the models directory under the app's files directory.
 */
package com.fenvovan.predict;

import java.io.File;

/**
 * Where downloaded models and their rule files are kept.
 */
public final class ModelUtils {
    /** The "models" directory in the app's files, created on first use; null when it cannot be made. */
    public static File getModelDir() {
        File directory = new File(WeatherFineApplication.instance.getFilesDir(), "models");
        // mkdirs also creates missing parents. When it returns false, for example when the
        // directory cannot be written, the result is null.
        if (directory.exists() || directory.mkdirs()) {
            return directory;
        }
        return null;
    }
}
