package com.fenvovan.predict;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Parses SVGA animations from the app's assets on a worker thread and reports on the main thread.
 * Reads the SVGA 1.x form: a zip whose movie.spec JSON gives the movie's fps and frames.
 */
public final class VideoParser {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Context context;

    public VideoParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public interface ParserListener {
        void onComplete(VideoItem videoItem);

        void onError();
    }

    public static void parse(VideoParser parser, String assetName, ParserListener listener) {
        executor.execute(() -> {
            VideoItem item = null;
            try (InputStream in = parser.context.getAssets().open(assetName)) {
                item = parser.parseStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoItem result = item;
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
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            if ("movie.spec".equals(entry.getName())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                JSONObject movie = new JSONObject(out.toString("UTF-8")).getJSONObject("movie");
                return new VideoItem(movie.getInt("fps"), movie.getInt("frames"));
            }
        }
        return null;
    }
}
