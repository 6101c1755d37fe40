package com.fenvovan.predict;

/**
 * Event bus event: today's sign-in was recorded.
 */
public final class SignEvent {
}
