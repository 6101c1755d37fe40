/*
 * Lazily creates one value from the factory using double-checked locking on a volatile field. A
 * null from the factory throws and leaves instance unset, so the next get calls the factory again.
 */
package com.fenvovan.predict;

public final class SingletonProvider implements ValueProvider3<Object> {
    public final ValueProvider3 factory;
    public volatile Object instance;

    public SingletonProvider(ValueProvider3 factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    Object value = this.factory.get();
                    if (value == null) throw new NullPointerException(
                            "Argument must not be null");
                    this.instance = value;
                }
            }
        }

        return this.instance;
    }
}
