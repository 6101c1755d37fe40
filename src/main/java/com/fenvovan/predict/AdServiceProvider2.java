/*
 * Supplies one registry entry: each get() call builds a new w8 from seven components looked up in
 * the shared ComponentRegistry, so every one of them must already be registered when get() runs.
 */
package com.fenvovan.predict;

import com.vungle.warren.VungleApiClient;

public final class AdServiceProvider2 extends ComponentRegistry.Provider2 {
    public final ComponentRegistry injector;
    public AdServiceProvider2(ComponentRegistry injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        return new com.vungle.warren.w8(this.injector.getComponent(com.vungle.warren.Xk.class), this.injector.getComponent(ReadyCollection.class), this.injector.getComponent(CallbackHost.class), this.injector.getComponent(VungleApiClient.class), this.injector.getComponent(LoadListener.class), this.injector.getComponent(RuntimeState.Holder.class), this.injector.getComponent(ConfigProvider.class).getValue());
    }
}
