/*
 * Callback with one no-argument method, called when some work completes.
 */
package com.fenvovan.predict;

public interface OnCompleteListener2 {

  void onComplete();
}
