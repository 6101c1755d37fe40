/*
 * Abstract subtype of BaseNode that adds no members of its own.
 */
package com.fenvovan.predict;

public abstract class AbstractBaseHolder extends BaseNode {
}
