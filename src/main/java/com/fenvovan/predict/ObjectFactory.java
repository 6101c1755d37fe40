/*
 * Provider whose createState returns a new OmidTracker.Options on every call; the registry
 * argument is not kept.
 */
package com.fenvovan.predict;

public final class ObjectFactory extends ComponentRegistry.Provider2 {
    public ObjectFactory(ComponentRegistry registry) {
    }

    @Override
    public final Object createState() {
        return new OmidTracker.Options();
    }
}
