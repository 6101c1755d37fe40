/*
 * Immutable pair of a message and a code; toString prints both, code first, for logs.
 */
package com.fenvovan.predict;

/**
 * Why an ad request failed: the message and code of the SDK, or one of AdCacheManager's own
 * (for example "CONFIG_IS_NULL", -206).
 */
public final class AdError3 {
    public final String message;
    public final int code;

    public AdError3(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public final String toString() {
        // For example, an error built from ("CONFIG_IS_NULL", -206) prints AdError3{code=-206,
        // message=CONFIG_IS_NULL}.
        return "AdError3{code=" + this.code + ", message=" + this.message + "}";
    }
}
