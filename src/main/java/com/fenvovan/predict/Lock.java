/*
 * Empty class with no state; FileUtils holds one shared instance in LOCK.
 */
package com.fenvovan.predict;

public final class Lock {
}
