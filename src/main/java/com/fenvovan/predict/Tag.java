/*
 * Empty interface that declares no methods, constants or nested types.
 */
package com.fenvovan.predict;

public interface Tag {
}
