package com.fenvovan.predict;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final int errorCode;

    public StreamResetException(int i) {
        // Keeps the numeric code in errorCode and puts Clock's description of it in the message.
        super("stream was reset: " + Clock.describeErrorCode(i));
        this.errorCode = i;
    }
}
