/*
 * Continues a VideoParser lookup for one cache key. Depending on AdSizeUtil.mode, it either parses
 * cached data on the current thread or hands a VideoLoadTask to the shared VideoParser executor.
 */
package com.fenvovan.predict;

public final class CacheLoadTask implements Runnable {
    public final String cacheKey;
    public final VideoParser.ParserListener callback;
    public final VideoParser.Loader loader;
    public final VideoParser owner;
    public final String urlPath;

    public CacheLoadTask(VideoParser videoParser, String str, VideoParser.ParserListener parserListener, String str2, VideoParser.Loader loader2) {
        this.owner = videoParser;
        this.cacheKey = str;
        this.callback = parserListener;
        this.urlPath = str2;
        this.loader = loader2;
    }

    @Override
    public final void run() {
        VideoParser videoParser = this.owner;
        String str = this.cacheKey;
        VideoParser.ParserListener parserListener = this.callback;
        String str2 = this.urlPath;
        VideoParser.Loader loader2 = this.loader;
        // These checks fail before any work starts. The callback and the loader are not checked
        // here.
        Preconditions.checkNotNull(videoParser, "this$0");
        Preconditions.checkNotNull(str, "$cacheKey");
        Preconditions.checkNotNull(str2, "$urlPath");
        // Only mode 1 parses on this thread, and every other value defers to the executor.
        boolean runDirectly = AdSizeUtil.mode == 1;
        if (runDirectly) {
            videoParser.parseCached(str, parserListener, str2);
        } else {
            VideoParser.executor.execute(new VideoLoadTask(str2, str, videoParser, parserListener, loader2));
        }
    }
}
