/*
 * Subclasses supply the event id and a fixed format number, so callers can branch on getFormat to
 * tell the two markup versions apart. impression is a public field that subclasses set.
 */
package com.fenvovan.predict;

/**
 * Parsed ad markup: the event it belongs to, its format (the markup's version) and the
 * impression urls. AdMarkup is version 1, AdModel version 2 (WeatherUtils2.parseModel).
 */
public abstract class AdMarkupBase {
    public String[] impression;

    public abstract String getEventId();

    public abstract int getFormat();
}
