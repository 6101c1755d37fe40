/*
 * Declares an empty final class with no fields or behaviour.
 */
package com.fenvovan.predict;

public final class EmptyHolder3 {}
