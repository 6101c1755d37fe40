package com.fenvovan.predict;

/**
 * Event bus event: a home-screen widget's options changed.
 */
public final class WidgetOptionsChangedEvent {
}
