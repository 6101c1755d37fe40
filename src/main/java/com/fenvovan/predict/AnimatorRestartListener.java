/*
 * When an animation it listens to ends, restarts the shared AlertViewHelper.alertAnimator after an
 * 800 ms start delay, if that set exists.
 */
package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class AnimatorRestartListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatorSet animatorSet = AlertViewHelper.alertAnimator;
        if (animatorSet != null) {
            animatorSet.setStartDelay(800L);
            AlertViewHelper.alertAnimator.start();
        }
    }
}
