// Stand-in for UMP's FormError: a code and a message. The stand-in reports none (see
// UserMessagingPlatform); the type is what the failure and dismissal listeners take.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
