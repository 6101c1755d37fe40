/*
 * Mutable holder pairing an int code with a message, both set by the constructor.
 */
package com.fenvovan.predict;

public final class CodeAndMessage {

    public int code;

    public String message;
    public CodeAndMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
