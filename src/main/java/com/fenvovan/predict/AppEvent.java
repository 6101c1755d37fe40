/*
 * Carries one event's data and lets a caller recheck its JSON against the checksum stored when the
 * event was created.
 */
package com.fenvovan.predict;

import org.json.JSONObject;

import java.security.NoSuchAlgorithmException;

/**
 * One event of a batch: its name, its JSON, whether the SDK logged it by itself (implicit), and
 * the checksum of its JSON taken when it was made.
 */
public final class AppEvent {
    public String name;
    public JSONObject jsonObject;
    public boolean isImplicit;
    public String checksum;

    /** MD5 of the JSON text, to compare with checksum; null when MD5 is unavailable. */
    public String computeChecksum() {
        try {
            // Hashes jsonObject's text as it is now, not as it was when checksum was taken, so
            // comparing the two shows whether the JSON has changed.
            return AdSizeUtil.INSTANCE.md5(jsonObject.toString());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
