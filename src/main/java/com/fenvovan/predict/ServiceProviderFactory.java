/*
 * Provider that builds a new JobFactory on each call, pulling its dependencies from the component
 * registry; the AdLoader2 it passes in is also built fresh from the registry's API client and
 * callback host.
 */
package com.fenvovan.predict;

import com.vungle.warren.VungleApiClient;

public final class ServiceProviderFactory extends ComponentRegistry.Provider2 {
    public final ComponentRegistry registry;

    public ServiceProviderFactory(ComponentRegistry registry) {
        super();
        this.registry = registry;
    }

    @Override
    public final Object createInstance() {
        return new JobFactory(this.registry.get(CallbackHost.class), this.registry.get(Clock2.class), this.registry.get(VungleApiClient.class), new AdLoader2(this.registry.get(VungleApiClient.class), this.registry.get(CallbackHost.class)), this.registry.get(com.vungle.warren.Xk.class), this.registry.get(Bidder.class));
    }
}
