/*
 * An empty final class with no fields, methods or state.
 */
package com.fenvovan.predict;

public final class Placeholder2 {
}
