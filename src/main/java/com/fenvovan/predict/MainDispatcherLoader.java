/*
 * Builds the one Main coroutine dispatcher when this class is first initialized and publishes it
 * in dispatcher. It loads every MainDispatcherFactory visible to that class's loader and keeps the
 * one with the highest load priority. It then asks that factory to create the dispatcher, passing
 * the whole list. If no factory is found or creation fails, the static initializer throws, so this
 * class cannot be initialized without a module that provides the Main dispatcher.
 */
package com.fenvovan.predict;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {

    public static final MainCoroutineDispatcher dispatcher;

    static {
            PredictUtils.getBooleanProperty("kotlinx.coroutines.fast.service.loader", true);
            MainCoroutineDispatcher main;
            try {
                List factories = CollectionsKt.toList(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()));
                MainDispatcherFactory factory = null;
                Iterator iterator = factories.iterator();
                // An empty list leaves factory null, which leads to the missing-module error. A
                // single factory skips the loop and is used as it is.
                if (iterator.hasNext()) {
                    Object obj = iterator.next();
                    factory = (MainDispatcherFactory) obj;
                    if (iterator.hasNext()) {
                        int maxPriority = ((MainDispatcherFactory) factory).getLoadPriority();
                        do {
                            Object obj2 = iterator.next();
                            int priority = ((MainDispatcherFactory) obj2).getLoadPriority();
                            // Strict less-than keeps the earliest of equal priorities: priorities
                            // 0, 2, 2 select the second factory.
                            if (maxPriority < priority) {
                                obj = obj2;
                                maxPriority = priority;
                            }
                        } while (iterator.hasNext());
                        factory = (MainDispatcherFactory) obj;
                    }
                }
                if (factory != null) {
                    try {
                        main = factory.createDispatcher(factories);
                    } catch (Throwable error) {
                        // A failing factory gets its hint call, and the null result falls through
                        // to the missing-module error below.
                        factory.hintOnError();
                        main = null;
                    }
                } else {
                    main = null;
                }
                if (main == null) {
                    throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
                }
            } catch (Throwable e) {
                throw e;
            }
            dispatcher = main;
        }

}
