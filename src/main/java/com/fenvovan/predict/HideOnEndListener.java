package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final HoroscopePresenter presenter;

    public HideOnEndListener(HoroscopePresenter horoscopePresenter) {
        this.presenter = horoscopePresenter;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // 8 is View.GONE, so the faded-out sign picker stops taking layout space once the
        // animation ends.
        this.presenter.binding.horoscopeSection.signPager.root.setVisibility(8);
    }
}
