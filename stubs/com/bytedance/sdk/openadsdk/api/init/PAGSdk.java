// Stand-in for Pangle's SDK entry point (only its init callback type is used).
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
