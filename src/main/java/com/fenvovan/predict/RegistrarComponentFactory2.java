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
 * One shared instance per type value; create picks the registrar from type.
 */
public final class RegistrarComponentFactory2 implements ComponentFactory {
  public final static RegistrarComponentFactory2 EXECUTORS =
      new RegistrarComponentFactory2(0);

  public final static RegistrarComponentFactory2 TRANSPORT =
      new RegistrarComponentFactory2(1);

  public final static RegistrarComponentFactory2 INSTALLATIONS =
      new RegistrarComponentFactory2(2);

  public final int type;

  public RegistrarComponentFactory2(int type) {
    this.type = type;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // 0 selects executors and 1 selects transport. Every other value, not only 2, falls through to
    // installations.
    switch (type) {
      // The registrars' own factories are private; each case asks for the same thing through
      // the public API.
      case 0:
        return container.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
      case 1:
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
      default:
        return FirebaseInstallations.getInstance(container.get(FirebaseApp.class));
    }
  }
}
