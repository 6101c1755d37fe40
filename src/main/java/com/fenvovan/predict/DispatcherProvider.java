package com.fenvovan.predict;

/**
 * Uses the main dispatcher only when the kotlinx.coroutines.main.delay property is true and that
 * dispatcher is a SequentialDispatcher. Otherwise FallbackExecutor.INSTANCE is used.
 */
public final class DispatcherProvider {
    public static final SequentialDispatcher dispatcher;

    static {
        SequentialDispatcher dispatcherLet;
        if (PredictUtils.getBooleanProperty("kotlinx.coroutines.main.delay", false)) {
            ConfigValues configValues = AppConfig.defaultConfig;
            Dispatcher dispatcher = MainDispatcherHolder.dispatcher;
            dispatcher.prepare();
            dispatcherLet = dispatcher instanceof SequentialDispatcher ? (SequentialDispatcher) dispatcher : FallbackExecutor.INSTANCE;
        } else {
            dispatcherLet = FallbackExecutor.INSTANCE;
        }
        dispatcher = dispatcherLet;
    }
}
