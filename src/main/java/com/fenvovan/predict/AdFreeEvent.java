package com.fenvovan.predict;

/**
 * Event bus event: the user is ad-free from now on.
 */
public final class AdFreeEvent {
}
