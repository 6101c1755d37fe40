/*
 * Four flush outcomes: one success and three kinds of failure.
 */
package com.fenvovan.predict;

public enum FlushStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
