/*
 * Keeps the owner presenter's transitioning flag true while an attached animation runs. The flag
 * is set on start and cleared on end, so the presenter can tell whether a transition is still in
 * progress.
 */
package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorVisibilityListener
extends AnimatorListenerAdapter {
    public final HoroscopePresenter owner;

    public AnimatorVisibilityListener(HoroscopePresenter horoscopePresenter) {
        this.owner = horoscopePresenter;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.transitioning = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.owner.transitioning = true;
    }
}
