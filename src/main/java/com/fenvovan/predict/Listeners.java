/*
 * Groups a three-stage status callback interface and an empty marker interface.
 */
package com.fenvovan.predict;

public interface Listeners {

  interface StatusCallback {
    void onStart();

    void onResult(String varName, boolean result);

    void onFinish();
  }

  interface Marker2 {
  }
}
