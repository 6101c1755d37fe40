/*
 * Response body holding an optional mime type string, a fixed content length and a buffered
 * source, all set once in the constructor and returned unchanged by the overrides.
 */
package com.fenvovan.predict;

import javax.annotation.Nullable;

public final class ContentEntry extends ResponseBody {
    public final long contentLength;
    @Nullable
    public final String mimeType;
    public final BufferedSource source;

    public ContentEntry(@Nullable String str, long j, BufferedSource bufferedSource) {
        this.mimeType = str;
        this.contentLength = j;
        this.source = bufferedSource;
    }

    @Override
    @Nullable
    public final ContentType contentType() {
        // The type is parsed again from the stored string on every call; a null string gives null
        // instead of a parsed type.
        String str = this.mimeType;
        if (str != null) {
            return ContentType.parse(str);
        }
        return null;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
