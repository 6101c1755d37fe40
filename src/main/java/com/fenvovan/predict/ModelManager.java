/*
 * Groups model-related types. TaskHandler is a mutable record with no behaviour, whose public
 * fields other code fills and reads.
 */
package com.fenvovan.predict;

import java.io.File;

/**
 * Downloaded models and the tasks that use them.
 */
public final class ModelManager {
    /**
     * One task that runs on a model: its name and version (which name its rule file) and where its
     * rule file is downloaded from. CallbackDispatcher kind 5 hands it the model and the rule file.
     */
    public static final class TaskHandler {
        public String name;
        public int version;
        public String ruleUrl;
        public PredictionModel model;
        public File ruleFile;
        public Runnable onLoaded;
    }
}
