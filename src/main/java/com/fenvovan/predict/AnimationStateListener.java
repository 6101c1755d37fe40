/*
 * Keeps HoroscopePresenter.transitioning true while the observed animation runs, setting it on
 * start and clearing it on end.
 */
package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final HoroscopePresenter owner;

    public AnimationStateListener(HoroscopePresenter horoscopePresenter) {
        this.owner = horoscopePresenter;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Animator calls onAnimationEnd after a cancel too, so the flag clears either way.
        this.owner.transitioning = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.owner.transitioning = true;
    }
}
