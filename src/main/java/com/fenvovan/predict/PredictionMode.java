/*
 * Enum that pairs each mode with a fixed lowercase string in value.
 */
package com.fenvovan.predict;

public enum PredictionMode {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String value;

    PredictionMode(java.lang.String value) {
        this.value = value;
    }

}
