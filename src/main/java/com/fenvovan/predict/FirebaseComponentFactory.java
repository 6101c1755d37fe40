package com.fenvovan.predict;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

/**
 * One factory class covers three component kinds. The kind chooses which creator runs with the
 * stored input.
 */
public final class FirebaseComponentFactory implements ComponentFactory {
    public final Object input;
    public final int kind;

    public FirebaseComponentFactory(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int selected = this.kind;
        Object result;
        // Kinds 0 and 1 stand for the factories of Component.of / Component.intoSet, which give
        // back the value they were built with.
        switch(selected) {
            case 0:
                result = this.input;
                break;
            case 1:
                result = this.input;
                break;
            // Every kind other than 0 or 1 ends up here. The input was the qualifier of the
            // executor the controller runs on; its public component names that executor itself,
            // and its factory is the one this kind stood for.
            default:
                result = DefaultHeartBeatController.component().getFactory().create(container);
        }

        return result;
    }
}
