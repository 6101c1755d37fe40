// Stand-in for Firebase Remote Config's internal ConfigFetchHandler. A fetch reads the JSON object
// file named by the system property FILE_PROPERTY (keys to values; each value is kept as its
// string form). Without the property or the file the fetch fails, as one without network does.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfigFetchHandler {
    /** The system property naming the file that fetches read. */
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";

    private Date lastFetchTime;

    /** Reads the file now; the task is complete when returned. */
    public Task<FetchResponse> fetch() {
        String path = System.getProperty(FILE_PROPERTY);
        try {
            if (path == null) {
                throw new FileNotFoundException("System property " + FILE_PROPERTY + " is not set");
            }
            // Firebase's fetch instead completes its task later, after a network call made off the
            // calling thread.
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            Map<String, String> configs = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                configs.put(key, String.valueOf(json.get(key)));
            }
            Date fetchTime = new Date();
            lastFetchTime = fetchTime;
            return Tasks.forResult(new FetchResponse(new ConfigContainer(configs, fetchTime)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** When the last successful fetch ran, or null. */
    public Date getLastFetchTime() {
        return lastFetchTime;
    }

    // The tree calls the three below only from lines that never run.

    /** Once task completes, records date as the last fetch time if it succeeded; task passes on. */
    public static Task<?> Vdo6b(ConfigFetchHandler handler, Date date, Task<?> task) {
        if (task.isSuccessful()) {
            handler.lastFetchTime = date;
        }
        return task;
    }

    /** Once task completes, runs a new fetch (no interval or headers apply to a local file). */
    public static Task<FetchResponse> Xk(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds, Map<?, ?> customHeaders, Task<?> task) {
        return handler.fetch();
    }

    /** Once task completes, runs a new fetch (headers do not apply to a local file). */
    public static Task<FetchResponse> ci(ConfigFetchHandler handler, Map<?, ?> customHeaders, Task<?> task) {
        return handler.fetch();
    }

    /** The outcome of a successful fetch: the values read. */
    public static final class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }
}
