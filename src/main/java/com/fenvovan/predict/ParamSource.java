/*
 * Contract for an object that holds a key array, filters given keys, and adds parameters to a Gson
 * JsonObject.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

public interface ParamSource {
    void addParams(JsonObject object);

    String[] filterKeys(@NonNull String[] keys);

    String[] getKeys();

    void setKeys(String[] keys);
}
