/*
 * Runnable that forwards a tag and a start/end offset pair to one of two handlers, chosen by a
 * type code fixed at construction; the target is cast only when run.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.b.g;

public final class EventDispatchRunnable implements Runnable {
    public final long endOffset;
    public final String tag;
    public final int type;
    public final Object target;
    public final long startOffset;

    public EventDispatchRunnable(Object obj, String str, long j, long j2, int i) {
        this.type = i;
        this.target = obj;
        this.tag = str;
        this.startOffset = j;
        this.endOffset = j2;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Type 0 selects the g.a handler and any other value the n.a handler, so target must match
        // the type or run throws ClassCastException.
        if (i == 0) {
            g.a.ci((g.a) this.target, this.tag, this.startOffset, this.endOffset);
        } else {
            com.applovin.exoplayer2.m.n.a.a3((com.applovin.exoplayer2.m.n.a) this.target, this.tag, this.startOffset, this.endOffset);
        }
    }
}
