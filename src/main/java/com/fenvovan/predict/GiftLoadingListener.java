/*
 * Logs GIFT_LOADING_START when an animation starts and GIFT_LOADING_END when it ends, each with
 * the value 1 and no further parameters.
 */
package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class GiftLoadingListener
    extends AnimatorListenerAdapter
{
    @Override
    public void onAnimationEnd(final Animator animation)
    {
        super.onAnimationEnd(animation);
        Analytics.getInstance().logEventWithParams(
            "GIFT_LOADING_END",
            1,
            null,
            null
        );
    }

    @Override
    public void onAnimationStart(final Animator animation)
    {
        super.onAnimationStart(animation);
        Analytics.getInstance().logEventWithParams(
            "GIFT_LOADING_START",
            1,
            null,
            null
        );
    }
}
