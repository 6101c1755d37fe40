/*
 * Re-reads the listener's connection state when run and, only if it changed, posts a runnable
 * carrying the new value.
 */
package com.fenvovan.predict;

import android.util.Log;

public final class ConnectivityChangeNotifier implements Runnable {
  public final Dispatcher2.ConnectivityState listener;

  public ConnectivityChangeNotifier(Dispatcher2.ConnectivityState listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    // The old value is kept so that a read with no change posts nothing.
    boolean wasConnected = this.listener.connected;
    this.listener.connected = this.listener.isConnected();
    if (wasConnected != this.listener.connected) {
      if (Log.isLoggable("ConnectivityMonitor", 3)) {
      }

      BitmapBytes.post(new ForwardBooleanRunnable(this.listener, this.listener.connected));
    }

  }
}
