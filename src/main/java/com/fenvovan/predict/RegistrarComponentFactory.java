package com.fenvovan.predict;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One factory class serves several registrations: kind picks which call create makes, and payload
 * is handed to that call unchanged.
 */
public final class RegistrarComponentFactory implements ComponentFactory {
    /**
     * One shared instance per registrar kind: 2 executors, 3 transport, 4 installations.
     */
    public final static RegistrarComponentFactory EXECUTORS =
        new RegistrarComponentFactory(null, 2);

    public final static RegistrarComponentFactory TRANSPORT =
        new RegistrarComponentFactory(null, 3);

    public final static RegistrarComponentFactory INSTALLATIONS =
        new RegistrarComponentFactory(null, 4);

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
            // The registrars' own factories are private; kinds 2 to 4 ask for the same thing
            // through the public API.
            case 2:
                return componentContainer.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
            case 3:
                TransportRuntime.initialize(componentContainer.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            case 4:
                return FirebaseInstallations.getInstance(componentContainer.get(FirebaseApp.class));
            default:
                throw new UnsupportedOperationException("Crashlytics is not part of this build");
        }
    }
}
