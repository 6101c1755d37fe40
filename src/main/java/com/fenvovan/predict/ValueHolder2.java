/*
 * Wraps one fixed value as a serializable provider; toString prints the value, or the text null
 * when it is null.
 */
package com.fenvovan.predict;

import java.io.Serializable;

public final class ValueHolder2<T> implements ValueProvider<T>, Serializable {

   public final T value;


   public ValueHolder2(T value) {
      this.value = value;
   }


   @Override
   public final T getValue() {
      return this.value;
   }


   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
