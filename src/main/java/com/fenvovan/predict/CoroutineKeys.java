/*
 * One shared INSTANCE is the key, so every lookup compares against this same object.
 */
package com.fenvovan.predict;

/**
 * The key of the context element that marks a coroutine started without dispatch.
 */
public final class CoroutineKeys implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final CoroutineKeys INSTANCE = new CoroutineKeys();
}
