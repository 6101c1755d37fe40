/*
 * Supplies a new ServiceHolder wrapping the registry's DependencyService on each provide call; the
 * registry is fixed at construction.
 */
package com.fenvovan.predict;

public final class ServiceProvider extends ComponentRegistry.Provider2 {
    public final ComponentRegistry component;

    @Override
    public final Object provide() {
        return new ServiceHolder(component.get(DependencyService.class));
    }

    public ServiceProvider(ComponentRegistry componentRegistry) {
        super();
        this.component = componentRegistry;
    }
}
