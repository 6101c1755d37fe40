/*
 * Carries the index of the selected sign to event bus subscribers; position is fixed when the
 * event is made.
 */
package com.fenvovan.predict;

/**
 * Event bus event: the horoscope sign selected on the horoscope page.
 */
public final class PageSelectedEvent {
    public final int position;

    public PageSelectedEvent(int position) {
        this.position = position;
    }
}
