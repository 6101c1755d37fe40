/*
 * Parses a Content-Type header value into a lower-cased type and subtype plus an optional charset,
 * and keeps the original text for toString. parse is the only entry that validates anything; the
 * constructor stores whatever it is given.
 */
package com.fenvovan.predict;

import java.util.Locale;

import javax.annotation.Nullable;

/** A media type such as "application/json; charset=utf-8". */
public final class ContentType {
    public final String mediaType;
    public final String type;
    public final String subtype;
    @Nullable
    public final String charsetName;

    public ContentType(String mediaType, String type, String subtype, @Nullable String charsetName) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charsetName = charsetName;
    }

    /** Returns null when the text is not "type/subtype" optionally followed by parameters. */
    @Nullable
    public static ContentType parse(String text) {
        // Parameters are split on every semicolon, and the first piece is the media type itself.
        // For "text/html; charset=\"UTF-8\"" parse gives type "text", subtype "html" and
        // charsetName UTF-8 with the quotes removed.
        String[] parts = text.split(";");
        String[] typeAndSubtype = parts[0].trim().split("/");
        if (typeAndSubtype.length != 2 || typeAndSubtype[0].isEmpty() || typeAndSubtype[1].isEmpty()) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String parameter = parts[i].trim();
            int equals = parameter.indexOf('=');
            // The parameter name is matched without regard to case, and a later charset parameter
            // replaces an earlier one. The value keeps its own case.
            if (equals > 0 && parameter.substring(0, equals).trim().equalsIgnoreCase("charset")) {
                String value = parameter.substring(equals + 1).trim();
                if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                charset = value;
            }
        }
        return new ContentType(text,
                typeAndSubtype[0].toLowerCase(Locale.US),
                typeAndSubtype[1].toLowerCase(Locale.US),
                charset);
    }

    @Override
    public final String toString() {
        return this.mediaType;
    }
}
