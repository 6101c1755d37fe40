/*
 * Receives a finished file download and acts on the target and payload chosen by kind. Only kind 5
 * handles downloads: it stores the model and the rule file on the task handler.
 */
package com.fenvovan.predict;

import java.io.File;

/**
 * Callback of several kinds; kind decides what target and payload are. Kind 5: a model's rule
 * file has been downloaded (or was already there), and the task handler (target) gets the model
 * (payload) and that file.
 */
public final class CallbackDispatcher implements FileDownloadTask.DownloadCallback {
    /** What a connection hands its result to (GetTokenLoginMethod sets one on its connection). */
    public interface Callback {
    }

    public final Object target;
    public final Object payload;
    public final int kind;

    public CallbackDispatcher(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onDownloaded(File file) {
        // Any other kind reaching this method is reported as an IllegalStateException instead of a
        // failed cast.
        if (this.kind != 5) {
            throw new IllegalStateException("CallbackDispatcher kind " + this.kind + " is not a download callback");
        }
        // These casts require a kind-5 instance built with a TaskHandler target and a
        // PredictionModel payload.
        ModelManager.TaskHandler handler = (ModelManager.TaskHandler) this.target;
        handler.model = (PredictionModel) this.payload;
        handler.ruleFile = file;
    }
}
