/*
 * Callback contract for a BaseView subtype that extends Callbacks.Base. Implementers receive the
 * item and nullable PreferenceStore or Extras values, and the empty Extras interface only types
 * the state-change payload.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlaybackListener<T extends BaseView> extends Callbacks.Base {

    interface Extras {
    }

    void finish();

    boolean isReady();

    void start();

    void bindItem(@NonNull T item, @Nullable PreferenceStore preferenceStore);

    void setVolume(int volume);

    void setProgress(int progress);

    void onStateChanged(@Nullable Extras extras);

    void onSuccess(@Nullable PreferenceStore preferenceStore);

    void onFailure(@Nullable PreferenceStore preferenceStore);
}
