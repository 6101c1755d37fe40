/*
 * ObjectInputStream that refuses to resolve classes outside an allow list, failing deserialization
 * with an IOException naming the class.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.List;

public final class SafeObjectInputStream extends ObjectInputStream {
    public final List<Class<?>> allowedClasses;

    public SafeObjectInputStream(InputStream inputStream, List<Class<?>> list) throws IOException {
        super(inputStream);
        this.allowedClasses = list;
    }

    @Override
    public final Class<?> resolveClass(ObjectStreamClass objectStreamClass) throws ClassNotFoundException, IOException {
        Class<?> resolveClass = super.resolveClass(objectStreamClass);
        List<Class<?>> list = this.allowedClasses;
        // A null list turns the check off. Otherwise Number subclasses, String, Boolean and any
        // array type always pass, as do listed classes. The check runs after super.resolveClass,
        // so an unknown class fails with ClassNotFoundException first.
        if (list != null && !Number.class.isAssignableFrom(resolveClass) && !String.class.equals(resolveClass) && !Boolean.class.equals(resolveClass) && !resolveClass.isArray() && !list.contains(resolveClass)) {
            throw new IOException(StringBuilders.create("Deserialization is not allowed for ").append(objectStreamClass.getName()).toString());
        }
        return resolveClass;
    }
}
