/*
 * Lists three audience categories as plain constants.
 */
package com.fenvovan.predict;

public enum AudienceType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

}
