/*
 * Runnable that delivers one connectivity reading on the main thread: it stores the reading on the
 * monitor reached through the callback and tells that monitor's listener only when the reading
 * differs from the stored one.
 */
package com.fenvovan.predict;

import java.util.Objects;

public final class NetworkStateNotifier implements Runnable {
  public final boolean connected;
  public final Dispatcher2.NetworkMonitor.ConnectivityCallback callback;

  public NetworkStateNotifier(Dispatcher2.NetworkMonitor.ConnectivityCallback callback, boolean connected) {
    this.callback = callback;
    this.connected = connected;
  }

  @Override public final void run() {
    boolean connected = this.connected;
    Objects.requireNonNull(callback);
    BitmapBytes.assertMainThread();
    Dispatcher2.NetworkMonitor monitor = callback.this$0;
    // The old value is read before it is overwritten, so two identical readings in a row, such as
    // true then true, produce a single listener call.
    boolean wasConnected = monitor.isConnected;
    monitor.isConnected = connected;
    if (wasConnected != connected) {
      monitor.listener.onConnectivityChanged(connected);
    }
  }
}
