package com.fenvovan.predict;

/**
 * Event bus event: the notification unit choices are reset.
 */
public final class ResetEvent {
}
