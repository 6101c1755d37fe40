/*
 * Checked Throwable carrying a response message and integer code; getMessage returns the stored
 * message instead of the superclass one.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

public final class ResponseException extends Throwable {
    public final int code;

    public final String message;

   public ResponseException(String message, int code) {
      this.code = code;
      this.message = message;
   }

   @Override
   @Nullable
   public final String getMessage() {
      return this.message;
   }
}
