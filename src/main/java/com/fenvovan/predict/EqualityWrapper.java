package com.fenvovan.predict;

/**
 * Narrows equality to other EqualityWrapper instances, then defers to the base comparison;
 * hashCode reuses the base hash to stay consistent.
 */
public final class EqualityWrapper extends RequestOptionsBase<EqualityWrapper> {
   @Override
   public final boolean equals(Object o) {
      return o instanceof EqualityWrapper && super.equals(o);
   }

   @Override
   public final int hashCode() {
      return super.hashCode();
   }
}
