/*
 * A Runnable whose run dispatches on kind. Only kind 12 is handled, and any other kind throws
 * IllegalStateException when run, not when constructed.
 */
package com.fenvovan.predict;

/**
 * Multi-kind main-thread poster of a text result.
 * Kind 12: target is an AttributionListener (may be null), which gets onSuccess(text).
 */
public final class StringResultPoster implements Runnable {
    public final Object target;
    public final String text;
    public final int kind;

    public StringResultPoster(Object target, String text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                // A target of any other type fails with ClassCastException in the cast below.
                if (this.target != null) {
                    ((AttributionListener) this.target).onSuccess(this.text);
                }
                return;
            default:
                throw new IllegalStateException("StringResultPoster kind " + this.kind + " is not handled");
        }
    }
}
