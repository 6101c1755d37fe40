/*
 * ParamSource that stores no params and turns each call into ClearJob events on the LoadListener.
 * addParams sends the JSON text, filterKeys sends two jobs carrying the keys, and getKeys sends
 * one. Both key methods return an empty array, and setKeys does nothing.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

public final class NetworkEventListener implements ParamSource {
    public final LoadListener bus;
    public NetworkEventListener(LoadListener bus) {
        this.bus = bus;
    }

    @Override 
    public final void addParams(JsonObject jsonObject) {
        this.bus.onResult(ClearJob.create(0, jsonObject.toString(), null, 1));
    }

    @Override 
    public final String[] filterKeys(@NonNull String[] keys) {
        this.bus.onResult(ClearJob.create(3, null, keys, 0));
        this.bus.onResult(ClearJob.create(1, null, keys, 1));
        return new String[0];
    }

    @Override 
    public final String[] getKeys() {
        this.bus.onResult(ClearJob.create(2, null, null, 1));
        return new String[0];
    }

    @Override 
    public final void setKeys(String[] keys) {
    }
}
