/*
 * Mutable holder for one UMP ConsentInformation, which stays null until code assigns it.
 */
package com.fenvovan.predict;

import com.google.android.ump.ConsentInformation;

public final class ConsentHolder {
    public ConsentInformation consentInformation;
}
