package com.fenvovan.predict;

/**
 * Empty implementation of Filterable.
 */
public final class DefaultFilter implements Filterable {
}
