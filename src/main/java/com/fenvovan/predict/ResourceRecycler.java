/*
 * Recycles resources either at once or later on the main thread through a Handler.
 */
package com.fenvovan.predict;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResourceRecycler {
   public final Handler handler = new Handler(Looper
                                                       .getMainLooper(), new ResourceRecycler
                                                       .RecycleCallback());
   public boolean isRecycling;


   // re-entrant or forced recycling is deferred to the main thread
   public final synchronized void recycleResource(RecyclableResource<?> resource, boolean forceNextFrame) {
      // A call made while another recycle is running on this object, or one that asks to wait, is
      // posted as message 1 instead of running nested.
      if(!this.isRecycling && !forceNextFrame) {
         this.isRecycling = true;
         resource.recycle();
         this.isRecycling = false;
      } else {
         this.handler.obtainMessage(1, resource).sendToTarget();
      }
   }

   public static final class RecycleCallback implements Handler.Callback {
      @Override
      public final boolean handleMessage(Message message) {
         boolean handled;
         // Only code 1 is handled; other messages return false so the Handler's own handling still
         // runs.
         if(message.what == 1) {
            ((RecyclableResource)message.obj).recycle();
            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }
   }
}
