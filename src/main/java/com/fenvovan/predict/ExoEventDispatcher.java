/*
 * Turns one of three static callbacks into a p.a listener. The constructor captures an event, two
 * extra arguments and an action code. invoke later passes them, together with the object it
 * receives, to the call that the code selects.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v;

public final class ExoEventDispatcher implements p.a {
    /**
     * Picks the target call in invoke. Codes 0 and 1 cast first and second to v and h, and any
     * other code casts them to ad and j.h.
     */
    public final int action;

    public final com.applovin.exoplayer2.a.b.a event;
    public final Object first;
    public final Object second;

    public ExoEventDispatcher(com.applovin.exoplayer2.a.b.a aVar, Object obj, Object obj2, int i) {
        this.action = i;
        this.event = aVar;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.action) {
            case 0:
                com.applovin.exoplayer2.a.a.ysK(this.event, (v) this.first, (h) this.second,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.Tq4VJ(this.event, (v) this.first, (h) this.second,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            // Every code other than 0 and 1 arrives here, so the captured arguments must then be
            // of type ad and j.h or the casts throw ClassCastException.
            default:
                com.applovin.exoplayer2.a.a.U6eka(this.event, (com.applovin.exoplayer2.h.ad) this.first,
                        (com.applovin.exoplayer2.j.h) this.second, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
