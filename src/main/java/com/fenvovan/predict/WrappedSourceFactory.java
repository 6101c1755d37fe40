/*
 * Each call to wrapSource creates a new ForwardingSource around the delegate of the
 * ComponentRegistry held here.
 */
package com.fenvovan.predict;

public final class WrappedSourceFactory extends ComponentRegistry.Provider2 {
  public final ComponentRegistry source;

  public WrappedSourceFactory(ComponentRegistry source) {
    this.source = source;
  }

  @Override
  public final Object wrapSource() {
    return new ForwardingSource(source.delegate);
  }
}
