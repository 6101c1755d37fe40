/*
 * Ties a callback to the shared per-application Dispatcher2: onStart adds it to the dispatcher's
 * listener set and onStop removes it, both while holding the dispatcher's lock. The dispatcher's
 * connectivity monitor is registered while a listener is present and unregistered once the set
 * empties, so one monitor serves every observer.
 */
package com.fenvovan.predict;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ConnectivityObserver implements FlagListener {

   public final Context appContext;
   public final FlagListener.Callback listener;


   public ConnectivityObserver(@NonNull Context context, @NonNull FlagListener.Callback listener) {
      this.appContext = context.getApplicationContext();
      this.listener = listener;
   }


   @Override
   public final void onDestroy() {

   }


   @Override
   public final void onStart() {
      Dispatcher2 dispatcher = Dispatcher2.getInstance(this.appContext);
      FlagListener.Callback callback = this.listener;
      synchronized(dispatcher) {
         dispatcher.listeners.add(callback);
         // the shared monitor is registered while at least one listener is attached
         if(!dispatcher.isRegistered && !dispatcher.listeners.isEmpty()) {
            // If register reports failure the flag stays false, so a later onStart tries again.
            dispatcher.isRegistered = dispatcher.connectivityMonitor.register();
         }
      }
   }


   @Override
   public final void onStop() {
      Dispatcher2 dispatcher = Dispatcher2.getInstance(this.appContext);
      FlagListener.Callback callback = this.listener;
      synchronized(dispatcher) {
         dispatcher.listeners.remove(callback);
         if(dispatcher.isRegistered && dispatcher.listeners.isEmpty()) {
            dispatcher.connectivityMonitor.unregister();
            dispatcher.isRegistered = false;
         }
      }
   }
}
