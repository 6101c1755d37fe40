/*
 * Provider whose create() always returns ComponentRegistry.EMPTY; the registry argument is
 * ignored.
 */
package com.fenvovan.predict;

public final class EmptyServiceProvider extends ComponentRegistry.Provider2 {

    public EmptyServiceProvider(ComponentRegistry container) {
        super();
    }

    @Override
    public final Object create() {
        return ComponentRegistry.EMPTY;
    }
}
