package com.fenvovan.predict;

/**
 * Event bus event: close the place manager page.
 */
public final class CloseActivityEvent {
}
