/*
 * Interface with no methods; defaultImpl is one shared anonymous instance of it.
 */
package com.fenvovan.predict;

public interface DefaultHolder {

    DefaultHolder defaultImpl = new DefaultHolder() {};
}
