/*
 * Listener with a start notification and a result callback that receives a non-null RequestConfig.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

public interface LoadListener {

    void onStart();

    void onResult(@NonNull RequestConfig config);

}
