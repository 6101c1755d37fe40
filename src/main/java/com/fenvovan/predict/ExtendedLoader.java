/*
 * Declares no members of its own and only extends Annotated.
 */
package com.fenvovan.predict;

public abstract
interface ExtendedLoader extends Annotated {
}
