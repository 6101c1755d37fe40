/*
 * Wraps a byte array as a request body with a fixed content type and length. Writing sends
 * contentLength bytes of the array, starting at offset zero.
 */
package com.fenvovan.predict;

import java.io.IOException;

import javax.annotation.Nullable;

public final class ByteArrayRequestBody extends RequestBodyBase {
   public final ContentType contentType;
   /**
    * Reported as the body length and used as the write count. It must not exceed content.length:
    * for a 10-byte array, a length of 10 writes every byte.
    */
   public final int contentLength;
   public final byte[] content;
   public final int offset;

   public ByteArrayRequestBody(ContentType contentType, int contentLength, byte[] content) {
      this.contentType = contentType;
      this.contentLength = contentLength;
      this.content = content;
      this.offset = 0;
   }

   @Override
   public final @Nullable ContentType contentType() {
      return this.contentType;
   }

   @Override
   public final long contentLength() {
      return (long)this.contentLength;
   }

   /**
    * The sink is cast to SinkBuffer, so a sink of any other type throws ClassCastException here.
    */
   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      ((SinkBuffer) sink).write(this.content, this.offset, this.contentLength);
   }
}
