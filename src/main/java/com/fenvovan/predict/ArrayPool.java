/*
 * Pool contract: get and put objects, expose the pool, and clear or trim memory.
 */
package com.fenvovan.predict;

public interface ArrayPool {
    void clearMemory();

    Object getPool();

    <T> T get(int i, Class<T> cls);

    <T> void put(T t);

    void trimMemory(int i);
}
