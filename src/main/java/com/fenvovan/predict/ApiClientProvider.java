/*
 * Builds a VungleApiClient on demand for the component registry, passing the registry's context
 * and four components looked up from that same registry on each create call.
 */
package com.fenvovan.predict;

import com.vungle.warren.VungleApiClient;

public final class ApiClientProvider extends ComponentRegistry.Factory {
    public final ComponentRegistry injector;

    @Override
    public final Object create() {
        return new VungleApiClient(injector.context, injector.getComponent(ApiCacheManager.class), injector.getComponent(ApiRepository.class), injector.getComponent(ApiInjector.class), injector.getComponent(ApiPlatform.class));
    }

    public ApiClientProvider(ComponentRegistry registry) {
        super();
        injector = registry;
    }
}
