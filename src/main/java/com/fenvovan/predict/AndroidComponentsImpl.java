/*
 * Hands the base class an Android log handler with a fixed tag and the shared signature generator,
 * so every platform component comes from one place.
 */
package com.fenvovan.predict;

/**
 * The platform's components on Android (PlatformComponents.INSTANCE): a logger writing to the
 * Android log under the tag "EventBus", and the process's SignatureGenerator.
 */
public final class AndroidComponentsImpl extends PlatformComponents {

    public AndroidComponentsImpl() {
        super(new AndroidLogHandler("EventBus"), SignatureGenerator.getInstance());
    }
}
