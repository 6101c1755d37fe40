/*
 * Abstract response body whose string method reads the whole source as text and then closes it.
 */
package com.fenvovan.predict;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

public abstract class ResponseBody implements Closeable {
   @Nullable
   public abstract ContentType contentType();

   public abstract long contentLength();

   public abstract BufferedSource source();

   public final String string() throws IOException {
      BufferedSource source = this.source();

      String result;
      try {
         ContentType type = this.contentType();
         // Falls back to the default charset when there is no content type, no charset name, or a
         // name that Charset rejects.
         Charset charset = Util.DEFAULT_CHARSET;
         if(type != null) {
            try {
               String charsetName = type.charsetName;
               if(charsetName != null) {
                  charset = Charset.forName(charsetName);
               }
            } catch (IllegalArgumentException ignored) {
               // unknown charset, keep the default
            }
         }

         // A byte order mark at the start of the source can override the chosen charset.
         result = source.readString(Util.bomAwareCharset(source, charset));
      } finally {
         // The source is closed even when reading fails.
         Util.closeQuietly(source);
      }

      return result;
   }

   @Override
   public void close() {
      Util.closeQuietly(this.source());
   }
}
