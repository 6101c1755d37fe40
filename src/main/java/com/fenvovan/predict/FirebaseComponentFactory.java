package com.fenvovan.predict;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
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
        switch(selected) {
            case 0:
                result = Component.Vdo6b(this.input, container);
                break;
            case 1:
                result = Component.ci(this.input, container);
                break;
            // Every kind other than 0 or 1 ends up here. The input must then be a Qualified, or
            // the cast throws ClassCastException.
            default:
                result = DefaultHeartBeatController.Vdo6b((Qualified)this.input, container);
        }

        return result;
    }
}
