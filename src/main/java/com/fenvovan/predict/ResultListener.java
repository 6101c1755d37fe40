/*
 * Adds a callback that receives a load result, which may be null.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

public interface ResultListener extends AdLoadListener {
   void onResult(@Nullable ResultData result);
}
