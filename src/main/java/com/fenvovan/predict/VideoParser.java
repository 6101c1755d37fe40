/*
 * Reads the frame rate and frame count of SVGA animations without blocking the UI. parse opens an
 * asset on the shared executor, and parseCached, which VideoLoadTask runs, opens a cached file.
 * Both streams go through parseStream, which finds the zip's movie.spec entry and builds a
 * VideoItem from its "movie" object. Results and failures always reach the ParserListener through
 * a Handler on the main looper, because parseVideo and reportFailure both post there.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Parses SVGA animations from the app's assets on a worker thread and reports on the main thread.
 * Reads the SVGA 1.x form: a zip whose movie.spec JSON gives the movie's fps and frames.
 */
public final class VideoParser {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so several parse calls can run
     * at the same time.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /** Counts parse requests. */
    public static final AtomicInteger counter = new AtomicInteger();
    public final Context context;

    public VideoParser(Context context) {
        // Only the application context is kept, so the parser never holds a screen alive.
        this.context = context.getApplicationContext();
    }

    public interface ParserListener {
        void onComplete(VideoItem videoItem);

        void onError();
    }

    /** Receives the files of an animation that is played from the cache. */
    public interface Loader {
    }

    /** How a stream is parsed. */
    public static final class ParseConfig {
    }

    public static void parse(VideoParser parser, String assetName, ParserListener listener) {
        // Opening the asset and reading the zip both happen on a pool thread, off the main thread.
        executor.execute(() -> {
            VideoItem item = null;
            try (InputStream in = parser.context.getAssets().open(assetName)) {
                item = parser.parseStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda below needs an effectively final copy of item.
            VideoItem result = item;
            // The listener always runs on the main thread, so it may touch views.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) {
                    listener.onComplete(result);
                } else {
                    listener.onError();
                }
            });
        });
    }

    public VideoItem parseStream(InputStream in) throws Exception {
        ZipInputStream zip = new ZipInputStream(in);
        // Entries are read in order and the first movie.spec ends the search; entries before it
        // are skipped and never read.
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            if ("movie.spec".equals(entry.getName())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the current entry, which ends the copy loop.
                for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                // A missing key makes getJSONObject or getInt throw JSONException, which the
                // callers catch; {"movie":{"fps":20,"frames":60}} gives VideoItem(20, 60), which
                // plays for 3 seconds.
                JSONObject movie = new JSONObject(out.toString("UTF-8")).getJSONObject("movie");
                return new VideoItem(movie.getInt("fps"), movie.getInt("frames"));
            }
        }
        // A zip with no movie.spec entry returns null rather than throwing.
        return null;
    }

    /**
     * Parses the cached file of cacheKey (svga/cacheKey.svga in the app's cache directory) and
     * reports the result on the main thread.
     */
    public void parseCached(String cacheKey, ParserListener listener, String alias) {
        // A missing file throws FileNotFoundException, an IOException handled below; for example,
        // cacheKey "abc" reads cacheDir/svga/abc.svga.
        try (InputStream in = new FileInputStream(new File(new File(context.getCacheDir(), "svga"), cacheKey + ".svga"))) {
            // closeInput is false because the try-with-resources already closes this stream.
            parseStream(in, cacheKey, listener, false, null, alias);
        } catch (IOException e) {
            reportFailure(e, listener, alias);
        }
    }

    /**
     * Parses the stream and reports the result on the main thread; the stream is closed afterwards
     * only when closeInput is set.
     */
    public void parseStream(InputStream in, String cacheKey, ParserListener listener, boolean closeInput, ParseConfig config, String alias) {
        // The count goes up before parsing, so failed parses are counted too; the asset path in
        // parse does not pass through here.
        counter.incrementAndGet();
        try {
            VideoItem item = parseStream(in);
            if (item != null) {
                parseVideo(item, listener, alias);
            } else {
                // A zip with no movie.spec is reported as an IOException, so the listener gets
                // onError as it does for any other failure.
                reportFailure(new IOException("no movie.spec in " + cacheKey), listener, alias);
            }
        } catch (Exception e) {
            reportFailure(e, listener, alias);
        } finally {
            if (closeInput) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Hands the parsed animation to the listener on the main thread. */
    public void parseVideo(VideoItem videoItem, ParserListener listener, String alias) {
        // With a null listener the result is simply dropped.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(videoItem));
        }
    }

    /** Reports a failed parse to the listener on the main thread. */
    public void reportFailure(Exception e, ParserListener listener, String alias) {
        e.printStackTrace();
        if (listener != null) {
            // The stack trace above is printed even when listener is null; in that case nobody is
            // told of the failure.
            new Handler(Looper.getMainLooper()).post(listener::onError);
        }
    }
}
