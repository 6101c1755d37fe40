/*
 * Adapts a fixed source object to the p.a callback. Each invoke passes the source and the
 * argument, cast to com.applovin.exoplayer2.a.b, to one of three static methods selected by type.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.l.p;

public final class EventDispatchConsumer implements p.a {
    public final com.applovin.exoplayer2.a.b.a source;
    public final int type;

    public EventDispatchConsumer(com.applovin.exoplayer2.a.b.a source, int i) {
        this.source = source;
        this.type = i;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        // Types 0 and 1 each have their own handler, and every other value goes to KwGc. An
        // argument of another class fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.GS9l0I(this.source, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.TJcD(this.source, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.KwGc(this.source, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
