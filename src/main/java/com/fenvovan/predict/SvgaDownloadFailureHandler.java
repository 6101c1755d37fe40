/*
 * A one-argument callback for a failed download. invoke takes the failure and passes it to the
 * stored VideoParser's reportFailure, along with the stored listener and file name, then returns
 * the unit value.
 */
package com.fenvovan.predict;

import java.net.URL;

public final class SvgaDownloadFailureHandler extends AbstractLambda implements UnaryFunction {
    public final URL url;
    public final VideoParser loader;
    public final VideoParser.ParserListener callback;
    public final String fileName;
    public SvgaDownloadFailureHandler(URL str, VideoParser loader, VideoParser.ParserListener done,  String url ){
        super(1);
        this.url=str;
        this.loader=loader;
        this.callback=done;
        this.fileName=url;
    }

    @Override
    public final Object invoke(Object it) {
        Object obj;
        obj = it;
        Preconditions.checkNotNullParameter(obj, "it");
        String p0;
        p0= "================ svga file: " + url + " download fail ================";
        Preconditions.checkNotNullParameter(p0, "msg");

        // The argument must be an Exception. Any other non-null object makes this cast throw
        // ClassCastException, and null is already rejected by the check above.
        loader.reportFailure( (Exception) obj, callback, fileName);
        return UnitValue.INSTANCE;
    }
}
