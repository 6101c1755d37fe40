/*
 * An empty final class: it declares no fields or methods and cannot be subclassed.
 */
package com.fenvovan.predict;

public final class Sentinel {}
