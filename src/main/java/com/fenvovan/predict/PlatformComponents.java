/*
 * Holds a logger and SignatureGenerator settings, and exposes one shared INSTANCE built
 * reflectively as AndroidComponentsImpl.
 */
package com.fenvovan.predict;

public abstract class PlatformComponents {

    public static final PlatformComponents INSTANCE;

    static {
        PlatformComponents platformComponents = null;
        // INSTANCE stays null when the main looper check fails or construction throws, for example
        // when there is no public no-argument constructor, so callers must allow for null.
        if (WeatherUtils.isMainLooperAvailable()) {
            try {
                platformComponents = (PlatformComponents) AndroidComponentsImpl.class
                        .getConstructor()
                        .newInstance();
            } catch (Throwable ignore) {
            }
        }
        INSTANCE = platformComponents;
    }

    public PlatformComponents(
            Logger2 logger,
            SignatureGenerator settings) {
        this.logger = logger;
        this.settings = settings;
    }

    /**
     * 日志记录器
     */
    public final Logger2 logger;

    /**
     * 设置
     */
    public final SignatureGenerator settings;
}
