package com.fenvovan.predict;

/**
 * The top of a call chain: a search up the chain ends here without an answer.
 */
public interface RootFrame extends ContinuationFrame {
}
