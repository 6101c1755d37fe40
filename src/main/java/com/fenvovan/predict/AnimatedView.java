/*
 * Declares a view that takes animation progress and a running flag.
 */
package com.fenvovan.predict;

public interface AnimatedView extends PlaybackListener<Presenter> {

    void setAnimation(int scenepresenter, float progress);

    void setRunning(boolean z);
}
