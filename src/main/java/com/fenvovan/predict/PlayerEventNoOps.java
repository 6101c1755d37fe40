/*
 * Holds static handlers, one for each player event kind. Each takes the listener object and the
 * event details and returns without reading or storing them. Since no method touches state, calls
 * need no order and may come from any thread. Any object argument, null included, has no effect,
 * so routing an event here simply drops it.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.io.IOException;

public final class PlayerEventNoOps {
    /**
     * This and the other onLegacy handlers are deprecated; the format argument v is ignored.
     */
    @Deprecated
    public static void onLegacyFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, v format) {
    }

    public static void onDrmKeysLoaded(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    /**
     * state is never read, so no range check is done, and any value, negative included, has the
     * same empty effect.
     */
    public static void onDrmSessionAcquired(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int state) {
    }

    /**
     * Neither the load info nor the media info of the cancelled load is kept, so nothing is
     * released or recorded.
     */
    public static void onLoadCanceled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaInfo) {
    }

    public static void onPlaybackParametersChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, ak parameters) {
    }

    /**
     * The timestamp and duration longs are not compared or validated; negative or inconsistent
     * values are accepted unchanged.
     */
    public static void onAudioDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String decoderName,
            long initializedTimestamp, long initializationDuration) {
    }

    @Deprecated
    public static void onLegacyDecoderInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int trackType, v format) {
    }

    public static void onDrmKeysRemoved(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onDrmKeysRestored(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onDrmSessionReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    @Deprecated
    public static void onLegacyPlayerStateChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean playWhenReady, int state) {
    }

    @Deprecated
    public static void onLegacyDecoderEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int trackType, e counters) {
    }

    /**
     * Has the same shape as onLoadStarted and onLoadCanceled, and onLoadError adds error fields to
     * it; all four are empty, so the start, end and failure of a load are dropped alike.
     */
    public static void onLoadCompleted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaInfo) {
    }

    public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean playWhenReady, int reason) {
    }

    /**
     * Unlike the other handlers, it takes the player an and a batch b_2 of events instead of one
     * event a; the batch is not iterated.
     */
    public static void onEvents(com.applovin.exoplayer2.a.b listener, an player, com.applovin.exoplayer2.a.b.b_2 events) {
    }

    public static void onIsLoadingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean isLoading) {
    }

    /**
     * The exception is neither logged nor rethrown, so an audio sink error sent here is swallowed.
     */
    public static void onAudioSinkError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {
    }

    public static void onPlayerReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onDownstreamFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.m mediaInfo) {
    }

    public static void onCommandsChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, an.a commands) {
    }

    public static void onIsPlayingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean isPlaying) {
    }

    /**
     * reuseInfo is marked nullable, and the empty body needs no null check for it.
     */
    public static void onAudioInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, v format, @Nullable h reuseInfo) {
    }

    public static void onLoadStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaInfo) {
    }

    public static void onAudioDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, e counters) {
    }

    /**
     * No rate or ratio is computed from bufferSize, bufferSizeMs and elapsedMs, so an underrun of
     * any size has no effect.
     */
    public static void onAudioUnderrun(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int bufferSize, long bufferSizeMs, long elapsedMs) {
    }

    /**
     * output is typed Object and is never cast, so an object of any kind may be passed.
     */
    public static void onRenderedFirstFrame(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Object output, long renderTimeMs) {
    }

    public static void onVideoDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String decoderName,
            long initializedTimestamp, long initializationDuration) {
    }

    public static void onPlaybackStateChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int state) {
    }

    @Deprecated
    public static void onLegacyIdle(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    @Deprecated
    public static void onLegacyDownstreamFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, v format) {
    }

    /**
     * A zero or negative width or height is accepted, because the size is not applied anywhere.
     */
    public static void onSurfaceSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int width, int height) {
    }

    @Deprecated
    public static void onLegacyPositionDiscontinuity(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int reason) {
    }

    public static void onShuffleModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean enabled) {
    }

    /**
     * The DRM error is swallowed in the same way as the audio and codec errors here.
     */
    public static void onDrmSessionManagerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {
    }

    public static void onAudioSessionIdChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int sessionId) {
    }

    public static void onVideoSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, o videoSize) {
    }

    public static void onAudioPositionAdvancing(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, long playoutStartTimeMs) {
    }

    @Deprecated
    public static void onLegacyDecoderDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int trackType, e counters) {
    }

    public static void onAudioEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, e counters) {
    }

    public static void onAudioCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {
    }

    /**
     * volume is not clamped or checked, so NaN and out-of-range floats pass without effect.
     */
    public static void onVolumeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, float volume) {
    }

    public static void onMediaMetadataChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, ac metadata) {
    }

    /**
     * wasCanceled is not consulted, so a failed load and a cancelled one are treated alike; the
     * IOException is swallowed.
     */
    public static void onLoadError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaInfo, IOException error, boolean wasCanceled) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int repeatMode) {
    }

    /**
     * rotationDegrees and pixelRatio are not applied, so no aspect-ratio arithmetic happens here.
     */
    @Deprecated
    public static void onLegacyVideoSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int width, int height,
            int rotationDegrees, float pixelRatio) {
    }

    public static void onVideoDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, e counters) {
    }

    /**
     * No running total is kept, so repeated calls do not add up dropped frames.
     */
    public static void onDroppedFrames(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int droppedFrames, long elapsedMs) {
    }

    @Deprecated
    public static void onLegacyMetadataPending(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    @Deprecated
    public static void onLegacyStart(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onVideoEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, e counters) {
    }

    public static void onAudioDecoderReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String decoderName) {
    }

    public static void onMetadata(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, a_2 metadata) {
    }

    @Deprecated
    public static void onLegacyAudioDecoder(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String decoderName, long initializationDuration) {
    }

    /**
     * mediaItem is marked nullable; null and non-null items are both ignored.
     */
    public static void onMediaItemTransition(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            @Nullable com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    /**
     * The player error is not rethrown or recorded, so reporting it here does not stop playback
     * handling elsewhere.
     */
    public static void onPlayerError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.am error) {
    }

    @Deprecated
    public static void onLegacyDecoder(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String decoderName, long initializationDuration) {
    }

    public static void onTimelineChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int reason) {
    }

    /**
     * oldPosition and newPosition are not compared, so no seek distance is derived.
     */
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onSkipSilenceEnabledChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean enabled) {
    }

    /**
     * totalOffsetUs is not divided by frameCount, so a frameCount of zero cannot cause a division
     * error here.
     */
    public static void onVideoFrameProcessingOffset(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, long totalOffsetUs, int frameCount) {
    }

    public static void onVideoCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, Exception error) {
    }

    @Deprecated
    public static void onLegacyLoading(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, boolean isLoading) {
    }

    public static void onVideoInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, v format, @Nullable h reuseInfo) {
    }

    @Deprecated
    public static void onLegacyDecoderInitialized(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int trackType, String decoderName,
            long initializationDuration) {
    }

    public static void onVideoDecoderReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, String decoderName) {
    }

    public static void onTracksChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h selections) {
    }

    /**
     * No bitrate is derived from bytesLoaded and loadDurationMs, and the supplied bitrateEstimate
     * is also ignored.
     */
    public static void onBandwidthEstimate(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event, int loadDurationMs, long bytesLoaded,
            long bitrateEstimate) {
    }
}
