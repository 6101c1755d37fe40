/*
 * Declares no members, so implementing it adds no methods.
 */
package com.fenvovan.predict;

public interface Marker12
{
}
