/*
 * Static helpers around ViewModelProvider.Factory: building a factory from initializers, plus two
 * create entry points, only one of which can succeed.
 */
package com.fenvovan.predict;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

public final class ViewModelFactories {

    static {
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion;
    }

    public static ViewModel create(ViewModelProvider.Factory factory, Class modelClass) {
        Preconditions.checkParameterNotNull(modelClass, "modelClass");
        // The class-only create always throws after its null check, because creation here requires
        // CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public static ViewModelProvider.Factory fromInitializers(ViewModelInitializer<?>... initializerArr) {
        return ViewModelProvider.Factory.Companion.from(initializerArr);
    }

    public static ViewModel createWithExtras(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        Preconditions.checkParameterNotNull(modelClass, "modelClass");
        Preconditions.checkParameterNotNull(extras, "extras");
        // After both null checks, creation goes to the factory's class-only create, and the extras
        // are not passed along.
        return factory.create(modelClass);
    }
}
