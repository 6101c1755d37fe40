/*
 * Holder for one mutable list of storms, empty when created.
 */
package com.fenvovan.predict;

import java.util.ArrayList;

public final class StormBuffer {
    public final ArrayList storms = new ArrayList();
}
