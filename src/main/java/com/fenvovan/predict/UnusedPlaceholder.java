/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenvovan.predict;

public final class UnusedPlaceholder {}
