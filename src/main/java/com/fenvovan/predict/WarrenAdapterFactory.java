/*
 * Provider whose create returns a new com.vungle.warren.SZrum on every call; the constructor keeps
 * no reference to the registry.
 */
package com.fenvovan.predict;

public final class WarrenAdapterFactory extends ComponentRegistry.Provider2 {
    public WarrenAdapterFactory(ComponentRegistry componentRegistry) {
    }

    @Override
    public final Object create() {
        return new com.vungle.warren.SZrum();
    }
}
