/*
 * Provider that builds a new HostComponent on each create call from the registry's CallbackHost
 * and the lookup resolved for its scope.
 */
package com.fenvovan.predict;

public final class TypeTokenSupplier extends ComponentRegistry.Provider2 {
    public final ComponentRegistry delegate;

    public TypeTokenSupplier(ComponentRegistry component) {
        this.delegate = component;
    }

    @Override
    public final Object create() {
        return new HostComponent(this.delegate.get(CallbackHost.class), ComponentLookup.resolve(this.delegate.scope));
    }
}
