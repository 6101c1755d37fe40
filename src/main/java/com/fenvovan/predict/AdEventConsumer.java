/*
 * Adapts three static dispatch calls to the p.a callback interface. The constructor fixes a
 * target, an event code and a type selector, and each invoke passes those along with the listener,
 * cast to com.applovin.exoplayer2.a.b, to the call that the type picks.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.l.p;

public final class AdEventConsumer implements p.a {
   public final int type;
   public final com.applovin.exoplayer2.a.b.a target;
   public final int eventCode;

   public AdEventConsumer(com.applovin.exoplayer2.a.b.a target, int eventCode, int type) {
      this.type = type;
      this.target = target;
      this.eventCode = eventCode;
   }

   @Override
   public final void invoke(Object listener) {
      // Type 0 goes to TsF and type 1 goes to oM. Every other value, negative ones included, falls
      // through to Gro3e.
      switch(this.type) {
      case 0:
         com.applovin.exoplayer2.a.a.TsF(this.target, this.eventCode, (com.applovin.exoplayer2.a.b)listener);
         return;
      case 1:
         com.applovin.exoplayer2.a.a.oM(this.target, this.eventCode, (com.applovin.exoplayer2.a.b)listener);
         return;
      default:
         com.applovin.exoplayer2.a.a.Gro3e(this.target, this.eventCode, (com.applovin.exoplayer2.a.b)listener);
      }
   }
}
