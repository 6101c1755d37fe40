package com.fenvovan.predict;

/**
 * A filter that can be applied to what is loaded.
 */
public interface Filterable {
}
