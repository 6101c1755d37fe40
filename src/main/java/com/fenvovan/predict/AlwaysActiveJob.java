/*
 * A Subscription that returns itself as its session and reports active on every call, holding no
 * state.
 */
package com.fenvovan.predict;

public final class AlwaysActiveJob extends BaseNode implements Subscription {

    @Override
    public final AlwaysActiveJob getSession() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
