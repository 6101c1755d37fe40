/*
 * Wraps an owner and a key as a Callable so that CallbackHost.resolve runs only when call() is
 * invoked, not when the object is created.
 */
package com.fenvovan.predict;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable<Object> {
    public final CallbackHost owner;
    public final String key;

    public DeferredCall(CallbackHost owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object call() throws Exception {
        return CallbackHost.resolve(owner, key);
    }
}
