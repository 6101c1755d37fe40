/*
 * Describes one event subscriber method with its event type, thread mode, priority and sticky
 * flag. Equality is defined by a lazily built signature made of the declaring class, the method
 * name and the event type.
 */
package com.fenvovan.predict;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {

    public final Method method;

    public final ThreadMode threadMode;

    public final Class<?> eventType;

    public final int priority;

    public final boolean sticky;

    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the signature once and caches it, and is synchronized so two threads comparing the
     * same instance do not race on the field; e.g. class Foo, method onEvent and event String give
     * Foo#onEvent(java.lang.String.
     */
    public final synchronized void ensureMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SubscriberMethod) {
            ensureMethodString();
            SubscriberMethod that = (SubscriberMethod) o;
            that.ensureMethodString();
            return methodString.equals(that.methodString);
        } else {
            return false;
        }

    }

    /**
     * Method.hashCode depends only on the declaring class and the method name, and both are part
     * of the signature, so instances equal by signature share a hash.
     */
    @Override
    public final int hashCode() {
        return method.hashCode();
    }
}
