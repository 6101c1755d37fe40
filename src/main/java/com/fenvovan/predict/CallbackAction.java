/*
 * Defers one parseVideo call: the parser, video item, listener and name are captured at
 * construction and passed unchanged when invoke runs, which returns the unit value instead of a
 * result.
 */
package com.fenvovan.predict;

public final class CallbackAction extends AbstractLambda implements NoArgFunction {

    public final VideoParser manager;
    public final VideoItem target;
    public final VideoParser.ParserListener callbacks;
    public final String name;

    @Override
    public Object invoke() {
        manager.parseVideo(target, callbacks, name);
        return UnitValue.INSTANCE;
    }

    public CallbackAction(VideoParser manager, VideoItem target, VideoParser.ParserListener callbacks, String name) {
        super(0);
        this.manager = manager;
        this.target = target;
        this.callbacks = callbacks;
        this.name = name;
    }
}
