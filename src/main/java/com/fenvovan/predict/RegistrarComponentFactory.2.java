package com.fenvovan.predict;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

/**
 * One shared instance per type value; create picks the registrar from type.
 */
public final class RegistrarComponentFactory implements ComponentFactory {
  public final static RegistrarComponentFactory EXECUTORS =
      new RegistrarComponentFactory(0);

  public final static RegistrarComponentFactory TRANSPORT =
      new RegistrarComponentFactory(1);

  public final static RegistrarComponentFactory INSTALLATIONS =
      new RegistrarComponentFactory(2);

  public final int type;

  public RegistrarComponentFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // 0 selects executors and 1 selects transport. Every other value, not only 2, falls through to
    // installations.
    switch (type) {
      case 0:
        return ExecutorsRegistrar.UYepV(container);
      case 1:
        return TransportRegistrar.UYepV(container);
      default:
        return FirebaseInstallationsRegistrar.UYepV(container);
    }
  }
}
