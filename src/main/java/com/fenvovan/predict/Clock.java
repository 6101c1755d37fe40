/*
 * Static helpers that build message text in StringBuilders and name HTTP/2 error codes. The two
 * builders return the builder rather than a String, so callers can keep appending before calling
 * toString.
 */
package com.fenvovan.predict;

/**
 * Message helpers of the library code copied into the tree.
 */
public final class Clock {
    /** A builder holding the five parts in order, ready for more. */
    public static StringBuilder buildMessage(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        // Each part goes through append(String), so a null part adds the text "null".
        sb.append(a).append(b).append(c).append(d).append(e);
        return sb;
    }

    /** A builder holding text followed by the separator, ready for more. */
    public static StringBuilder withNewline(String text, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append(text).append(separator);
        return sb;
    }

    /** The name of an HTTP/2 error code (RFC 7540, section 7); an unknown code gives its number. */
    public static String describeErrorCode(int code) {
        // Codes 0x0 to 0xd have names; 0xe, outside the table, returns "14".
        switch (code) {
            case 0x0: return "NO_ERROR";
            case 0x1: return "PROTOCOL_ERROR";
            case 0x2: return "INTERNAL_ERROR";
            case 0x3: return "FLOW_CONTROL_ERROR";
            case 0x4: return "SETTINGS_TIMEOUT";
            case 0x5: return "STREAM_CLOSED";
            case 0x6: return "FRAME_SIZE_ERROR";
            case 0x7: return "REFUSED_STREAM";
            case 0x8: return "CANCEL";
            case 0x9: return "COMPRESSION_ERROR";
            case 0xa: return "CONNECT_ERROR";
            case 0xb: return "ENHANCE_YOUR_CALM";
            case 0xc: return "INADEQUATE_SECURITY";
            case 0xd: return "HTTP_1_1_REQUIRED";
            default: return String.valueOf(code);
        }
    }
}
