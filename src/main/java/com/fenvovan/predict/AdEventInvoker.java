/*
 * Binds a result object, a boolean and a kind number to a listener callback. Each invoke call
 * forwards them, with the incoming event cast, to one of two static routines picked by the kind.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.l.p;

public final class AdEventInvoker implements p.a {

    public final int kind;
    public final com.applovin.exoplayer2.a.b.a adResult;
    public final boolean flag;

    public AdEventInvoker(com.applovin.exoplayer2.a.b.a result, boolean flag, int kind) {
        this.kind = kind;
        this.adResult = result;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // Only kind 0 takes the first branch; every other value, including negatives, goes to the
        // default branch.
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.a.b.a result = this.adResult;
                // The cast throws ClassCastException if the event is not of the expected type.
                com.applovin.exoplayer2.a.a.Rn(result, this.flag, (com.applovin.exoplayer2.a.b) obj);
                break;
            default:
                com.applovin.exoplayer2.a.b.a result2 = this.adResult;
                com.applovin.exoplayer2.a.a.Vdo6b(result2, this.flag, (com.applovin.exoplayer2.a.b) obj);
                break;
        }
    }
}
