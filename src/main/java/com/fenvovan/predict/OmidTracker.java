/*
 * Holds the state of an Open Measurement ad session: the session itself, whether tracking is
 * enabled and whether it has started.
 */
package com.fenvovan.predict;

import androidx.annotation.VisibleForTesting;

import com.iab.omid.library.vungle.adsession.AdSession;

import java.util.concurrent.TimeUnit;

public final class OmidTracker implements SessionTracker {
   @VisibleForTesting
   public static final long DEFAULT_TIMEOUT_MS;
   public AdSession adSession;
   public final boolean enabled;
   public boolean isStarted;

   static {
      // One second, which is 1000 ms.
      DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1L);
   }

   public OmidTracker(boolean enabled) {
      this.enabled = enabled;
   }

   public static final class Options {
   }
}
