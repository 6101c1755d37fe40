package com.fenvovan.predict;

/** An {@link Encoder} that wraps another {@link Encoder}. */
public final class ForwardingEncoder<T> implements Encoder<T> {
  /**
   * The wrapped encoder. It is set once at construction and never replaced.
   */
  public final Encoder<T> delegate;

  public ForwardingEncoder(Encoder<T> delegate) {
    this.delegate = delegate;
  }

}
