package com.fenvovan.predict;

public interface FlagListener extends LifecycleListener {

    interface Callback {

        /** 获取结果 */
        void onResult(boolean shouldShow);
    }
}
