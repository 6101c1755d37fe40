/*
 * An immutable pair of text and type; DayAdapter dims the cells whose type is 1.
 */
package com.fenvovan.predict;

/**
 * One cell of the sign-in page's week strip: a weekday name (type 1) or a day of the month
 * (type 2).
 */
public final class DayItem {
    public final String text;
    public final int type;

    public DayItem(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
