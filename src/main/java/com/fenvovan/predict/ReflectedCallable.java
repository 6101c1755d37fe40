package com.fenvovan.predict;

/**
 * A callable reference as seen by reflection.
 */
public interface ReflectedCallable {
}
