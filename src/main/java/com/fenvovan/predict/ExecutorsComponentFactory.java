package com.fenvovan.predict;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

/**
 * The two shared instances differ only in type; create picks the method from it.
 */
public final class ExecutorsComponentFactory implements ComponentFactory {
  public final static ExecutorsComponentFactory BACKGROUND_EXECUTORS =
      new ExecutorsComponentFactory(0);

  public final static ExecutorsComponentFactory LIGHTWEIGHT_EXECUTORS =
      new ExecutorsComponentFactory(1);

  public final int type;

  public ExecutorsComponentFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // 0 calls Za. Every other value, including 1, calls ci.
    switch (type) {
      case 0:
        return ExecutorsRegistrar.Za(container);
      default:
        return ExecutorsRegistrar.ci(container);
    }
  }
}
