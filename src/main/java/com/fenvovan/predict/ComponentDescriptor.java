/*
 * Exposes a component's type, its parent descriptor, and its children as an array of
 * SubscriberMethod.
 */
package com.fenvovan.predict;

public interface ComponentDescriptor {
    Class<?> getType();

    ComponentDescriptor getParent();

    SubscriberMethod[] getChildren();
}
