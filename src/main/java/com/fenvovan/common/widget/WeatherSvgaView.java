/*
 * Wraps an SVGA animation view in a load, start and release cycle that reports to a LoadCallback.
 * load resets the flags, calls onBind, and parses the URL; when parsing completes, it installs the
 * item and plays it if start was already requested. start either plays at once or leaves a pending
 * flag for the parser to honour. notifyLoaded consumes the loading flag atomically, and released
 * stops late parser results from touching the view.
 */
package com.fenvovan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvovan.predict.PlaybackCallback;
import com.fenvovan.predict.VideoItem;
import com.fenvovan.predict.VideoParser;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

public class WeatherSvgaView extends SVGAImageView {
    /**
     * Set by release and cleared by load; checked in start and in both parser callbacks.
     */
    public final AtomicBoolean released = new AtomicBoolean();
    public final AtomicBoolean loading = new AtomicBoolean();
    public LoadCallback listener;
    public boolean startPending;
    public boolean videoReady;

    public WeatherSvgaView(Context context, @Nullable AttributeSet attrs) throws MalformedURLException, NoSuchAlgorithmException {
        super(context, attrs);
    }

    public final void load(String url, LoadCallback callback) {
        listener = callback;
        released.set(false);
        loading.set(true);
        // Clearing this before parsing keeps start from playing until the new item has been set.
        videoReady = false;

        callback.onBind(this);

        VideoParser.parse(new VideoParser(getContext()), url, new VideoParser.ParserListener() {
            @Override
            public final void onComplete(@NonNull VideoItem videoItem) {
                if (released.get()) {
                    return;
                }

                videoReady = true;
                setVideoItem(videoItem);

                // The load is reported as finished only when playback ends, not when parsing ends.
                setCallback(new PlaybackCallback() {
                    @Override
                    public void onFinished() {
                        notifyLoaded();
                    }
                });

                // Start now if start() was called before the video was ready.
                if (startPending) {
                    startAnimation();
                    if (listener != null) {
                        listener.onStarted();
                    }
                }
            }

            @Override
            public final void onError() {
                // A failure after release() is dropped; release already reported the load.
                if (released.get()) {
                    return;
                }
                startPending = false;
                notifyLoaded();
            }
        });
    }

    public final void start() {
        if (released.get()) {
            return;
        }
        if (videoReady) {
            startAnimation();
            if (listener != null) {
                listener.onStarted();
            }
        } else {
            // Remembered so that the parser's onComplete starts playback once the item is in
            // place.
            startPending = true;
        }
    }

    public final void release() {
        released.set(true);
        setCallback(null);
        if (isAnimating) {
            stopAnimation();
        }
        notifyLoaded();
    }

    // Reports success only once per load, and only if the video was parsed.
    public final void notifyLoaded() {
        if (listener != null) {
            // For example, after a successful parse, the first call passes true; any later call,
            // such as release after playback has finished, passes false because loading is already
            // cleared.
            listener.onFinished(loading.getAndSet(false) && videoReady);
        }
    }

    public abstract static class LoadCallback {
        public abstract void onBind(WeatherSvgaView view);
        public abstract void onStarted();
        public abstract void onFinished(boolean success);
    }

}
