/*
 * Holds one mutable static Path whose state every user of the class shares.
 */
package com.fenvovan.predict;

import android.graphics.Path;

public final class SharedPath {
    public static final Path path = new Path();
}
