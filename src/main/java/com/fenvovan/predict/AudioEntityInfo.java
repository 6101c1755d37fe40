/*
 * Copies an audio entity's timing into plain fields: missing start and end frames become 0, while
 * missing start and total times stay null.
 */
package com.fenvovan.predict;

import com.opensource.svgaplayer.proto.AudioEntity;

public final class AudioEntityInfo {
    public final int endFrame;
    public Integer startTime;
    public Integer totalTime;
    public final int startFrame;

    public AudioEntityInfo(AudioEntity audioEntity) {
        Integer num = audioEntity.startFrame;
        this.startFrame = num == null ? 0 : num;
        num = audioEntity.endFrame;
        this.endFrame = num != null ? num : 0;
        num = audioEntity.startTime;
        if (num != null) {
            this.startTime = num.intValue();
        }
        if ((num = audioEntity.totalTime) != null) {
            this.totalTime = num.intValue();
        }
    }
}
