/*
 * Holds process-wide cloud bridge state as static fields behind a singleton. init must run first:
 * it stores the dataset, URL and access key as a CloudBridgeCredentials value and creates an empty
 * event list. The two getters read that state back and throw if init has not run. The credentials
 * class compares and hashes all three of its fields.
 */
package com.fenvovan.predict;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CloudBridgeRequests {

    public static final CloudBridgeRequests INSTANCE = new CloudBridgeRequests();

    public static final HashSet<Integer> successCodes = kotlin.collections.SetsKt.hashSetOf(new Integer[]{200, 202});

    public static final HashSet<Integer> retryCodes = kotlin.collections.SetsKt.hashSetOf(new Integer[]{503, 504, 429});

    public static CloudBridgeCredentials credentials;

    public static List<Map<String, Object>> transformedEvents;

    public static int attemptCount;

    /**
     * Each call replaces the credentials and starts a new empty event list, so any previously
     * collected events are dropped. Only url is null-checked.
     */
    public static final void init(String datasetId, String url, String accessKey) {
        Intrinsics.checkNotNullParameter(url, "url");
        AppContextProvider.isLoggingBehaviorEnabled(LogCategory.APP_EVENTS);
        credentials = new CloudBridgeCredentials(datasetId, url, accessKey);
        transformedEvents = new ArrayList();
    }

    public final List<Map<String, Object>> getTransformedEvents() {
        List<Map<String, Object>> list = transformedEvents;
        if (list != null) {
            return list;
        }
        // Before init, this intrinsic throws UninitializedPropertyAccessException, so the
        // following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
        throw null;
    }

    public final CloudBridgeCredentials getCredentials() {
        CloudBridgeCredentials cloudBridgeCredentials = credentials;
        if (cloudBridgeCredentials != null) {
            return cloudBridgeCredentials;
        }
        // Same guard as getTransformedEvents: reading before init throws rather than returning
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("credentials");
        throw null;
    }

    public static final class CloudBridgeCredentials {
        public final String accessKey;
        public final String cloudBridgeURL;
        public final String datasetID;

        @Override
        public final boolean equals(Object obj) {
            // Compares the three fields in order with Intrinsics.areEqual, which treats two nulls
            // as equal, and stops at the first field that differs.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloudBridgeCredentials)) {
                return false;
            }
            CloudBridgeCredentials cloudBridgeCredentials = (CloudBridgeCredentials) obj;
            if (!Intrinsics.areEqual(this.datasetID, cloudBridgeCredentials.datasetID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cloudBridgeURL, cloudBridgeCredentials.cloudBridgeURL)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accessKey, cloudBridgeCredentials.accessKey)) {
                return false;
            }
            return true;
        }

        public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
            Intrinsics.checkNotNullParameter(cloudBridgeURL, "cloudBridgeURL");
            this.datasetID = datasetID;
            this.cloudBridgeURL = cloudBridgeURL;
            this.accessKey = accessKey;
        }

        @Override
        public final int hashCode() {
            // Folds datasetID, then cloudBridgeURL, then accessKey in with factor 31 via
            // EventTypes.hashMix. datasetID and accessKey are dereferenced directly, so both must
            // be non-null here.
            return this.accessKey.hashCode() + EventTypes.hashMix(this.cloudBridgeURL, this.datasetID.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            return "CloudBridgeCredentials(datasetID=" + this.datasetID + ", cloudBridgeURL=" + this.cloudBridgeURL + ", accessKey=" + this.accessKey + ')';
        }
    }
}
