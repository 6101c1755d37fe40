/*
 * Orders File objects by name in descending order, because the second name is compared against the
 * first.
 */
package com.fenvovan.predict;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        File file1 = ((File) obj1);
        File file2 = ((File) obj2);

        return file2.getName().compareTo(file1.getName());
    }
}
