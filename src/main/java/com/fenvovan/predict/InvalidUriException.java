package com.fenvovan.predict;

public final class InvalidUriException extends RuntimeException {
    public InvalidUriException(String message) {
        super(message);
    }
}
