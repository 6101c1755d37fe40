package com.fenvovan.predict;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * One factory class serves several registrations: kind picks which call create makes, and payload
 * is handed to that call unchanged.
 */
public final class RegistrarComponentFactory implements ComponentFactory {
    public final int kind;
    public final Object payload;

    public RegistrarComponentFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kinds 0 and 1 stand for the factories of Component.of / Component.intoSet, which give
        // back the value they were built with. Any other kind was Crashlytics' registrar, which is not
        // part of this build.
        switch (this.kind) {
            case 0:
                return this.payload;
            case 1:
                return this.payload;
            default:
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
        }
    }
}
