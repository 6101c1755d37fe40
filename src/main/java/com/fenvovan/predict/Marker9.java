/*
 * Empty marker interface that asks implementers for nothing.
 */
package com.fenvovan.predict;

public interface Marker9 {}
