package com.fenvovan.predict;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.ScheduledExecutorService;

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
    // 0 gives the background executor. Every other value, including 1, gives the lightweight
    // one. ExecutorsRegistrar's own factories are private; these ask for the same executors
    // through the public API.
    switch (type) {
      case 0:
        return container.get(Qualified.qualified(Background.class, ScheduledExecutorService.class));
      default:
        return container.get(Qualified.qualified(Lightweight.class, ScheduledExecutorService.class));
    }
  }
}
