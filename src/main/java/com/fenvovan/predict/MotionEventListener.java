/*
 * Single-method callback that receives each MotionEvent passed to it.
 */
package com.fenvovan.predict;

import android.view.MotionEvent;

public interface MotionEventListener {
  void onMotionEvent(MotionEvent motionEvent);
}
