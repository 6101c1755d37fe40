/*
 * Wraps a Gson JsonObject together with an optional source and an integer type. The source-based
 * constructor stamps the current time into the object. The string-based constructor parses JSON
 * and records a type. Fields are read by BuilderUtil names in lower case, and all parsing and
 * output share one Gson instance.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

public final class JsonRecord {

    public RecordSource source;
    public JsonObject json;
    public int type;

    public JsonRecord(RecordSource source, JsonObject jsonObject) {
        this.source = source;
        this.json = jsonObject;
        // Mutates the caller's object: the current time in milliseconds is stored under the key
        // BuilderUtil.keyName(2), replacing any value already there.
        jsonObject.addProperty(BuilderUtil.keyName(2), System.currentTimeMillis());
    }

    public final String getString(int id) {
        // The looked-up name is lower-cased first; a key that is not present returns null.
        JsonElement element = json.get(BuilderUtil.fieldName(id).toLowerCase());
        return element != null ? element.getAsString() : null;
    }

    /**
     * Leaves source null and adds no timestamp.
     */
    public JsonRecord(String str, int type) {
        this.json = gson.fromJson(str, JsonObject.class);
        this.type = type;
    }


    public final String toJsonString() {
        return gson.toJson(json);
    }

    /**
     * Equal when source and JSON content match; type is not compared.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof JsonRecord)) {
            return false;
        }
        JsonRecord target = (JsonRecord) obj;
        if (!Objects.equals(this.source, target.source)) {
            return false;
        }
        if (!this.json.equals(target.json)) {
            return false;
        }
        return true;
    }

    public static final Gson gson = new Gson();
}
