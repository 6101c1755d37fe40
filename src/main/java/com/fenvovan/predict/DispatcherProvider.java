package com.fenvovan.predict;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Uses the main dispatcher only when the kotlinx.coroutines.main.delay property is true and that
 * dispatcher is a Delay. Otherwise DefaultExecutor.INSTANCE is used.
 */
public final class DispatcherProvider {
    public static final Delay dispatcher;

    static {
        Delay dispatcherLet;
        if (PredictUtils.getBooleanProperty("kotlinx.coroutines.main.delay", false)) {
            ConfigValues configValues = AppConfig.defaultConfig;
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            dispatcher.getImmediate();
            dispatcherLet = dispatcher instanceof Delay ? (Delay) dispatcher : DefaultExecutor.INSTANCE;
        } else {
            dispatcherLet = DefaultExecutor.INSTANCE;
        }
        dispatcher = dispatcherLet;
    }
}
