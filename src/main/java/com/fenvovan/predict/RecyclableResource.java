package com.fenvovan.predict;

import androidx.annotation.NonNull;

/**
 * Contract for a typed resource exposing its class, value, size and recycle hook.
 */
public interface RecyclableResource<Z> {
   @NonNull
   Class<Z> getResourceClass();

   @NonNull
   Z get();

   int getSize();

   void recycle();
}
