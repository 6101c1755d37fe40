/*
 * Callback pair for an ad load: one method on success, one on failure.
 */
package com.fenvovan.predict;

public interface AdLoadListener {
    void onAdLoad(String str);

    void onError(String str, AdError2 adError);
}
