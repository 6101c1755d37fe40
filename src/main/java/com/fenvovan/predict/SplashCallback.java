/*
 * Single callback that SplashDismissListener.onDismiss calls once the dialog goes away.
 */
package com.fenvovan.predict;

/**
 * Told when the first-run privacy dialog has closed.
 */
public interface SplashCallback {
    void requestConsent();
}
