/*
 * Source of string values, plus a flag telling whether the source is initialized.
 */
package com.fenvovan.predict;

import java.util.Collection;

public interface ReadyCollection {
    Collection<String> values();

    boolean isInitialized();
}
