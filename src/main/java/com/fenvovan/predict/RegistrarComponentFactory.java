package com.fenvovan.predict;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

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
        // Any kind other than 0 or 1 takes the last branch, so payload must then be a
        // CrashlyticsRegistrar or the cast throws.
        switch (this.kind) {
            case 0:
                return Component.UYepV(this.payload, componentContainer);
            case 1:
                return Component.Xk(this.payload, componentContainer);
            default:
                return CrashlyticsRegistrar.UYepV((CrashlyticsRegistrar) this.payload, componentContainer);
        }
    }
}
