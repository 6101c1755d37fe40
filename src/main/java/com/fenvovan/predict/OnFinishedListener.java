/*
 * Single no-argument callback method; implementers receive no data.
 */
package com.fenvovan.predict;

public interface OnFinishedListener {
    void onFinished();
}
