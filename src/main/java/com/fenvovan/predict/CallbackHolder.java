/*
 * Wraps a Vungle callback object so it can be passed wherever a VungleBridge.Listener is expected.
 */
package com.fenvovan.predict;

public final class CallbackHolder implements VungleBridge.Listener {
    public final com.vungle.warren.xXCDLB callback;

    public CallbackHolder(com.vungle.warren.xXCDLB callback) {
        this.callback = callback;
    }


}
