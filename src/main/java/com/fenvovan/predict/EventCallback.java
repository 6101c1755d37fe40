/*
 * Forwards each event to one of two static handlers in the exoplayer2 `a.a` class, passing the
 * stored adapter and tag along with the event object cast to `a.b`. `kind` 0 selects `uj2jH`; any
 * other value selects `UYepV`.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.l.p;

public final class EventCallback implements p.a {

    public final int kind;
    public final com.applovin.exoplayer2.a.b.a adapter;
    public final String tag;

    public EventCallback(com.applovin.exoplayer2.a.b.a adapter, String tag, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.a.a.uj2jH(this.adapter, this.tag, (com.applovin.exoplayer2.a.b) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a.UYepV(this.adapter, this.tag, (com.applovin.exoplayer2.a.b) obj);
                break;
        }
    }
}
