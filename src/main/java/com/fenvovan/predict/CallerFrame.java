package com.fenvovan.predict;

/**
 * A frame that a search up the call chain stops at and answers with.
 */
public interface CallerFrame extends ContinuationFrame {
}
