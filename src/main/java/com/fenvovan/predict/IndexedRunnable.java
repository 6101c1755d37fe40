/*
 * Dispatches on kind inside run, so one Runnable type can carry different tasks; any kind other
 * than 12 does nothing.
 */
package com.fenvovan.predict;

/**
 * Main-thread task chosen by kind. Kind 12 (ShowViewOnAnimationEnd, the only kind posted): the
 * main page's navigation tip, faded in after a city was added, fades out again.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 12) {
            ((ShowViewOnAnimationEnd) this.target).page.fadeOut();
        }
    }
}
