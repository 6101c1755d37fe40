/*
 * PAGSdk init callback that ignores both the success and the failure outcome.
 */
package com.fenvovan.predict;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class NoOpPagInitCallback implements PAGSdk.PAGInitCallback {
    @Override
    public void fail(int i, String str) {
    }

    @Override
    public void success() {
    }
}
