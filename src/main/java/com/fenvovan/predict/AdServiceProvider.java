/*
 * Builds a new lr1B object on each create() call. Its six dependencies are fetched from the
 * registry given to the constructor and passed in the order its constructor takes them.
 */
package com.fenvovan.predict;

import com.google.gson.Gson;

public final class AdServiceProvider extends ComponentRegistry.Provider2 {

    public AdServiceProvider(ComponentRegistry container) {
        super();
        this.container = container;
    }

    public final ComponentRegistry container;

    @Override
    public final Object create() {
        return new com.vungle.warren.lr1B(
                container.get(CallbackHost.class),
                container.get(TimestampSource.class),
                container.get(AdStore.class),
                container.get(AdScheduler.class),
                container.get(Gson.class),
                container.get(AdSettings.class));
    }
}
