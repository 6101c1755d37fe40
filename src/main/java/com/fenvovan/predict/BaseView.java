/*
 * Contract for a screen that a presenter of type T (a PlaybackListener) drives. It covers confirm
 * and share dialogs, short messages, content, empty, error and progress states, a check that the
 * view is still bound, and a few settings such as orientation, delay and the website URL.
 */
package com.fenvovan.predict;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BaseView<T extends PlaybackListener> {

    /**
     * 对话框
     * @param title 标题
     * @param msg 内容
     * @param positiveStr 确认按钮
     * @param negativeStr 取消按钮
     * @param listener 确认后的事件
     */
    void showDialog(@Nullable String title,
                    @Nullable String msg,
                    @NonNull String positiveStr,
                    @NonNull String negativeStr,
                    @Nullable DialogInterface.OnClickListener listener);

    /**
     * 分享对话框
     * @param title 标题
     */
    void showShareDialog(String mediaSource, @NonNull String title, LinkHandler.DialogOptions fileInfo, DeepLinkListener delayedTask);

    /**
     * 显示消息
     */
    void showMessage(@NonNull String message);

    /**
     * Each of these three calls has no arguments, so the implementation decides what to show for
     * content, empty or error.
     */
    void showContent();

    void showEmpty();

    void showError();

    void showProgress();

    void hideProgress();

    /**
     * Links the view to its presenter, and the presenter must not be null.
     */
    void setPresenter(@NonNull T presenter);

    /**
     * 判断是否绑定
     */
    boolean isActive();

    void refresh();

    void close();

    String getWebsiteUrl();

    void setOrientation(int orientation);

    void setDelay(long delay);

    void setPostId();
}
