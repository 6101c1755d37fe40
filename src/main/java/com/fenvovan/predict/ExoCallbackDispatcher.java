/*
 * Binds an event time and counters into a p.a callback. invoke casts the received object to
 * com.applovin.exoplayer2.a.b and forwards all three to a static method in
 * com.applovin.exoplayer2.a.a, chosen by kind.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;

public final class ExoCallbackDispatcher implements p.a {
    public final int kind;

    public final e counters;
    public final com.applovin.exoplayer2.a.b.a eventTime;

    public ExoCallbackDispatcher(com.applovin.exoplayer2.a.b.a eventTime, e counters, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        e counters = this.counters;
        com.applovin.exoplayer2.a.b.a eventTime = this.eventTime;
        // kind 0 selects j8E; any other value, negatives included, falls through to aA1GN.
        switch (i) {
            case 0:
                com.applovin.exoplayer2.a.a.j8E(eventTime, counters, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.aA1GN(eventTime, counters, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
