package com.fenvovan.predict;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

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
            // The app's and the runtime's own providers are private; these build the same objects
            // through the public API (the runtime's component without its dependency checks).
            case 0: {
                FirebaseApp app = (FirebaseApp) this.owner;
                return new DataCollectionConfigStorage((Context) this.argument, app.getPersistenceKey(), app.get(Publisher.class));
            }
            default:
                return ((Component) this.argument).getFactory().create((ComponentRuntime) this.owner);
        }
    }
}
