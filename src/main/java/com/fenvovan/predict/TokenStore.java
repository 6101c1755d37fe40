/*
 * Keeps one process-wide copy of the last saved token, which the device-login code writes and
 * reads.
 */
package com.fenvovan.predict;

/**
 * Keeps the token a device login held when its code expired (ResponseHandler, error 1349152).
 */
public final class TokenStore {
    public static final TokenStore INSTANCE = new TokenStore();

    /** The last token saved; null before any. */
    public static volatile String token;

    public static void save(String token) {
        TokenStore.token = token;
    }
}
