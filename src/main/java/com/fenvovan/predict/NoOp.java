/*
 * Interface with no methods, whose DEFAULT is one shared anonymous instance.
 */
package com.fenvovan.predict;

public interface NoOp {

    NoOp DEFAULT = new NoOp() {
    };
}
