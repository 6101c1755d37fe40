/*
 * Glide lifecycle listener with a nested callback that reports one boolean result.
 */
package com.fenvovan.predict;

import com.bumptech.glide.manager.LifecycleListener;

public interface FlagListener extends LifecycleListener {

    interface Callback {

        /** 获取结果 */
        void onResult(boolean shouldShow);
    }
}
