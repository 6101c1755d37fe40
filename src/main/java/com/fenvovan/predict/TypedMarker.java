package com.fenvovan.predict;

/**
 * Declares no members; TResult only parameterises the type.
 */
public interface TypedMarker<TResult> {}
