/*
 * Each call to create builds a new CallbackHost from the registry's context, its Clock2, and the
 * primary and secondary values of its ConfigProvider.
 */
package com.fenvovan.predict;

/**
 * Creates a CallbackHost from the dependencies held by the component registry.
 */
public final class SessionProvider extends ComponentRegistry.Provider2{

    public final ComponentRegistry component;

     public SessionProvider(ComponentRegistry componentRegistry) {
        this.component = componentRegistry;
    }

    @Override
    public final Object create() {
        // The provider is fetched once, so both values come from the same instance.
        ConfigProvider configProvider = component.get(ConfigProvider.class);
        return new CallbackHost(this.component.context, this.component.get(Clock2.class), configProvider.getPrimary(), configProvider.getSecondary());
    }

}
