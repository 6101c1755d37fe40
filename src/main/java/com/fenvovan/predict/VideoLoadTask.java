/*
 * A task that feeds one cached animation to VideoParser.parseCached when it runs; the parser then
 * reports to the listener on the main thread.
 */
package com.fenvovan.predict;

/**
 * Parses a cached animation on the parser's executor.
 */
public final class VideoLoadTask implements Runnable {
    public final String urlPath;
    public final String cacheKey;
    public final VideoParser parser;
    public final VideoParser.ParserListener listener;
    public final VideoParser.Loader loader;

    public VideoLoadTask(String urlPath, String cacheKey, VideoParser parser, VideoParser.ParserListener listener, VideoParser.Loader loader) {
        this.urlPath = urlPath;
        this.cacheKey = cacheKey;
        this.parser = parser;
        this.listener = listener;
        this.loader = loader;
    }

    @Override
    public void run() {
        // urlPath is passed as the alias argument, and the parser reads the file
        // svga/cacheKey.svga under the cache directory.
        parser.parseCached(cacheKey, listener, urlPath);
    }
}
