package com.fenvovan.predict;

/**
 * Single-method contract for anything that releases what it holds on close.
 */
public interface ResourceCloser {
   void close();
}
