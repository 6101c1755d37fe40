/*
 * Declares a final class with no members beyond its implicit default constructor.
 */
package com.fenvovan.predict;

public final class EmptyHolder {}
