package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final HoroscopePresenter presenter;

    public RevealAnimatorListener(HoroscopePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Resets to the first tab and refreshes the buttons and adapter before the sign picker is made
     * visible (0 is VISIBLE).
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        HoroscopePresenter current = this.presenter;
        current.tabIndex = 0;
        current.updateTabButtons();
        this.presenter.bindAdapter();
        this.presenter.binding.horoscopeSection.signPager.root.setVisibility(0);
    }
}
