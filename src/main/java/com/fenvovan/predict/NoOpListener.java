/*
 * Declares a marker interface with no methods and a shared anonymous instance, EMPTY.
 */
package com.fenvovan.predict;

public
interface NoOpListener {

  NoOpListener EMPTY =
          new NoOpListener() {
          };

}
