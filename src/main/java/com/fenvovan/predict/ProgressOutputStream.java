/*
 * Counts every byte written through a wrapped stream and reports progress at two levels. Per
 * request, setCurrentRequest selects a ProgressNotifier from progressMap, and addBytes raises that
 * notifier's count. Overall, the total is compared with minStep and totalSize, and notifyIfNeeded
 * posts to the ProgressTracker's callbacks. Bytes are counted only after the wrapped stream
 * accepts them, and close sends a final notification to every notifier and to the tracker.
 */
package com.fenvovan.predict;

import android.os.Handler;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;

public final class ProgressOutputStream extends FilterOutputStream implements com.fenvovan.predict.ProgressAware {
    public static final int ZERO = 0;
    public final ProgressTracker dispatcher;
    public final long minStep;

    /**
     * Notifier for the request being written now; null means only the overall count moves.
     */
    public ProgressNotifier currentListener;

    public ProgressOutputStream(OutputStream out, ProgressTracker dispatcher, Map<ParamVisitor, ProgressNotifier> progressMap, long maxProgress) {
        super(out);
        // progressMap is read on every close and request switch, so it is rejected up front when
        // null.
        Preconditions.checkNotNull(progressMap, "progressMap");

        this.dispatcher = dispatcher;
        this.progressMap = progressMap;
        this.totalSize = maxProgress;

        SdkGuard.checkInitialized();
        // minStep is the smallest overall byte increase between two tracker notifications;
        // SdkGuard.checkInitialized runs before the threshold is read.
        minStep = AppContextProvider.progressThreshold.get();
    }

    public final Map<ParamVisitor, ProgressNotifier> progressMap;
    /**
     * Expected total bytes; reaching it forces a notification even if minStep has not been passed
     * since the last one.
     */
    public final long totalSize;

    public long bytesWritten;
    /**
     * Overall count at the last tracker notification; notifyIfNeeded does nothing while
     * bytesWritten has not moved past it.
     */
    public long lastNotifiedBytes;

    public void setCurrentRequest(ParamVisitor request) {
        // A null request, or one not present in progressMap, leaves no current notifier.
        currentListener = (request != null) ?
                progressMap.get(request) :
                null;
    }

    public void close() throws IOException {
        // super.close flushes and closes the wrapped stream first, so final notifications are sent
        // only after the data has been handed on.
        super.close();
        for (ProgressNotifier cb : progressMap.values()) {
            cb.notifyProgress();
        }

        notifyIfNeeded();
    }

    public void addBytes(long bytes) {

        final ProgressNotifier listener = currentListener;
        if (listener != null) {
            // The per-request count grows even when no notification follows, so a later write can
            // cross the threshold.
            long progress = listener.bytesDone + bytes;
            listener.bytesDone = progress;
            // The notifier is told when its count reaches lastNotifiedBytes plus its
            // startTimestamp field, or reaches its stepBytes.
            if (progress >= listener.lastNotifiedBytes + listener.startTimestamp || progress >= listener.stepBytes) {
                listener.notifyProgress();
            }
        }

        bytesWritten += bytes;
        long nextThreshold = (lastNotifiedBytes + minStep);
        // Example: with minStep 8192, totalSize 20000 and 4096-byte writes, notifications fire at
        // 8192, 16384 and 20480 bytes; the last fires because it passes totalSize.
        if (bytesWritten >= nextThreshold || bytesWritten >= totalSize) {
            notifyIfNeeded();
        }
    }

    public void notifyIfNeeded() {
        // The strict comparison keeps a second call with no new bytes, such as from close, from
        // repeating a notification.
        if (bytesWritten > lastNotifiedBytes) {
            // Only listeners that are ProgressCallback instances are notified; other listener
            // kinds in the list are skipped.
            for (final ProgressTracker.ProgressListener listener : (ArrayList<ProgressTracker.ProgressListener>) dispatcher.listeners) {
                if (listener instanceof ProgressTracker.ProgressCallback) {
                    final ProgressTracker.ProgressCallback callback = (ProgressTracker.ProgressCallback) listener;
                    final Handler callbackHandler = dispatcher.handler;
                    // Without a handler the callback runs on the writing thread.
                    if (callbackHandler != null) {
                        final Runnable listenerCallbackRunnable =
                                new ResponseTask(listener, this, 6);
                        callbackHandler.post(listenerCallbackRunnable);
                    } else {
                        callback.onComplete();
                    }
                }
            }
            // The mark moves only after every callback has been posted or run, so the next
            // threshold is measured from this count.
            lastNotifiedBytes = bytesWritten;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        // The byte is counted only if the wrapped stream did not throw.
        out.write(oneByte);
        addBytes(1);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        Preconditions.checkNotNull(buffer, "buffer");
        out.write(buffer);
        addBytes(buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        Preconditions.checkNotNull(buffer, "buffer");
        // Only length is counted, not the full buffer size, because only that slice was written.
        out.write(buffer, offset, length);
        addBytes(length);
    }
}
