package com.fenvovan.predict;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

/**
 * Defers one call until get(). Kind 0 expects a FirebaseApp owner and a Context argument. Any
 * other kind expects a ComponentRuntime and a Component. Every get() repeats the call.
 */
public final class ComponentProvider implements Provider {

    public final int kind;

    public final Object owner;

    public final Object argument;

    public ComponentProvider(Object owner, Object argument, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return FirebaseApp.a3((FirebaseApp) this.owner, (Context) this.argument);
            default:
                return ComponentRuntime.UYepV((ComponentRuntime) this.owner, (Component) this.argument);
        }
    }
}
