/*
 * Filters directory entries by name, using one of two regular expressions chosen by mode.
 */
package com.fenvovan.predict;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class FileNameFilter implements FilenameFilter {
    public static final FileNameFilter CPU_NUM_FILTER = new FileNameFilter(0);
    public static final FileNameFilter ANR_LOG_FILTER = new FileNameFilter(1);

    public final int mode;

    @Override
    public final boolean accept(File file, String name) {
        // Mode 0 accepts names made up only of "cpu" plus digits, such as "cpu3" or "cpu12" but
        // not "cpufreq". Any other mode uses the anr_log_ pattern.
        switch (mode) {
            case 0: {
                return Pattern.matches("cpu[0-9]+", name);
            }
            default: {
                Preconditions.checkNotNullValue(name, "name");
                // The pattern is rebuilt and compiled on every call. For example, "anr_log_7.json"
                // matches, while "anr_log_.json" fails because at least one digit is required.
                String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1));
                Preconditions.checkNotNullValue(format, "java.lang.String.format(format, *args)");
                Pattern compile = Pattern.compile(format);
                Preconditions.checkNotNullValue(compile, "compile(pattern)");
                return compile.matcher(name).matches();
            }
        }
    }

    public FileNameFilter(int mode) {
        this.mode = mode;
    }
}
