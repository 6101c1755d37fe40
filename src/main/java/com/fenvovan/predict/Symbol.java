/*
 * equals and hashCode come from Object, so two Symbols named "DONE" are different, and either one
 * prints as <DONE>.
 */
package com.fenvovan.predict;

/**
 * A named marker value, told apart from others by identity; the name is only for printing.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
