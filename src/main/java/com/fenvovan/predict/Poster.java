package com.fenvovan.predict;

/**
 * Runs posted work for the thread it belongs to.
 */
public interface Poster {
}
