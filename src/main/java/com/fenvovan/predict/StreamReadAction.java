/*
 * One-argument action that parses the InputStream it receives with parseStream, passing the path,
 * listener, config and entry name captured at construction plus a fixed false flag.
 */
package com.fenvovan.predict;

import java.io.InputStream;

public final class StreamReadAction extends AbstractLambda implements UnaryFunction {
    public final VideoParser loader;
    public final String path;
    public final VideoParser.ParserListener listener;
    public final VideoParser.ParseConfig fallback;
    public final String entryName;

    @Override
    public Object invoke(Object obj) {
        // An input that is not an InputStream throws ClassCastException before the null check
        // runs.
        InputStream inputStream = (InputStream) obj;
        Preconditions.checkNotNull(inputStream, "it");

        loader.parseStream(inputStream, path, listener, false, fallback, entryName);
        return UnitValue.INSTANCE;
    }

    public StreamReadAction(VideoParser loader, String path, VideoParser.ParserListener listener, VideoParser.ParseConfig fallback, String entryName) {
        super(1);
        this.loader = loader;
        this.path = path;
        this.listener = listener;
        this.fallback = fallback;
        this.entryName = entryName;
    }
}
