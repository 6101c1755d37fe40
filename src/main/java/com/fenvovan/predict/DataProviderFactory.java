/*
 * createProvider builds a new RegisteredComponent from the owner registry's component list and the
 * registry's ComponentDependency, looked up again on every call.
 */
package com.fenvovan.predict;

public final class DataProviderFactory extends ComponentRegistry.Provider2 {
    public final ComponentRegistry owner;

    @Override
    public final Object createProvider() {
        return new RegisteredComponent(this.owner.components, this.owner.get(ComponentDependency.class));
    }

    public DataProviderFactory(ComponentRegistry componentRegistry) {
        this.owner = componentRegistry;
    }
}
