/*
 * MAIN_EXECUTOR hands each command to BitmapBytes.post. DIRECT_EXECUTOR runs the command at once
 * on the calling thread, so its exceptions reach whoever called execute.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ThreadExecutors {

    public static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            BitmapBytes.post(command);
        }
    };

    public static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    };
}
