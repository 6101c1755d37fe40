/*
 * Extends Encoder with a setter for a value of the encoded type.
 */
package com.fenvovan.predict;

public
interface ValueHolder<V> extends Encoder<V> {
  void setValue(V v);
}
