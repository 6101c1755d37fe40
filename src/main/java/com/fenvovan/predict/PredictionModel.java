/*
 * Holds the weights map it is given and nothing more. keyMapping is a shared, mutable static map
 * of renames, empty until someone fills it.
 */
package com.fenvovan.predict;

import java.util.HashMap;
import java.util.Map;

/**
 * A model built from downloaded weights (Dispatcher.onDownloaded).
 */
public final class PredictionModel {
    /** Weight names of a downloaded file renamed to the names the model uses; none by default. */
    public static final Map<String, String> keyMapping = new HashMap<>();

    public final Map<String, Tensor> weights;

    /** The second argument carries nothing; callers pass null. */
    public PredictionModel(Map<String, Tensor> weights, Object unused) {
        // The map is stored as is, not copied, so later changes to it show in the model.
        this.weights = weights;
    }
}
