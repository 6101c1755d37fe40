/*
 * Gson-mapped status record with four fields, whose JSON names are status, source, message_version
 * and timestamp. The values are set only through the constructor.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ResponseStatus {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("message_version")
    private String messageVersion;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    /**
     * The arguments are assigned in order to status, source, messageVersion and timestamp.
     */
    public ResponseStatus(String str, String str2, String str3, Long l) {
        this.status = str;
        this.source = str2;
        this.messageVersion = str3;
        this.timestamp = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the exact class means an object of any other type, even one with the same
        // fields, is never equal.
        if (obj == null || ResponseStatus.class != obj.getClass()) {
            return false;
        }
        ResponseStatus other = (ResponseStatus) obj;
        // Two records are equal only when all four fields match.
        return status.equals(other.status) && source.equals(other.source)
                && messageVersion.equals(other.messageVersion) && timestamp.equals(other.timestamp);
    }
}
