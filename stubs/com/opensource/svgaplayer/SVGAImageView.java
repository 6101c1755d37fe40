// Stand-in for SVGAPlayer's SVGAImageView (an animation renderer): a plain ImageView that draws
// no animation. Playing runs a timer of LOOP_MILLIS per loop and then fires the callback's finished
// hook, so the flows waiting on it go on; with loops 0 it plays until stopped. pauseAnimation() and
// resumeAnimation() hold and continue the timer.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fenvovan.predict.PlaybackCallback;
import com.fenvovan.predict.VideoItem;

public class SVGAImageView extends ImageView {
    /** How long one loop of the stand-in's playback lasts. */
    public static final long LOOP_MILLIS = 1000L;

    /** True while playing. */
    public boolean isAnimating;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finishPlaying;
    private VideoItem videoItem;
    private PlaybackCallback callback;
    private int loops;
    private boolean paused;
    private long finishAt;
    private long remainingMillis;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the video on the view. */
    public static void UYepV(VideoItem videoItem, SVGAImageView view) {
        view.setVideoItem(videoItem);
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /** Number of loops to play; 0 plays until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** Starts playing the video set; does nothing without one. */
    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(finish);
        paused = false;
        // Total time is loops times LOOP_MILLIS whatever the video holds, for example 3 loops
        // finish after 3000 ms; SVGAPlayer times each loop from the video's frame count and frame
        // rate.
        play(loops * LOOP_MILLIS);
    }

    /** Stops playing; the finished hook does not fire. */
    public void stopAnimation() {
        handler.removeCallbacks(finish);
        paused = false;
        isAnimating = false;
    }

    /** Holds the playback, keeping the time it has left. */
    public void pauseAnimation() {
        if (!isAnimating) {
            return;
        }
        handler.removeCallbacks(finish);
        remainingMillis = Math.max(0L, finishAt - SystemClock.uptimeMillis());
        paused = true;
        isAnimating = false;
    }

    /** Goes on with a held playback for the time it had left. */
    public void resumeAnimation() {
        if (!paused) {
            return;
        }
        paused = false;
        play(remainingMillis);
    }

    private void play(long millis) {
        isAnimating = true;
        if (loops > 0) {
            finishAt = SystemClock.uptimeMillis() + millis;
            handler.postAtTime(finish, finishAt);
        }
    }

    private void finishPlaying() {
        isAnimating = false;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
