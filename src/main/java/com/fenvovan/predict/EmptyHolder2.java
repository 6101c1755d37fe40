/*
 * A final class with no fields or methods beyond its implicit constructor.
 */
package com.fenvovan.predict;

public final class EmptyHolder2 {
}
