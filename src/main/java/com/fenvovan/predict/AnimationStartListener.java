package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationStartListener extends AnimatorListenerAdapter {
    public final HoroscopePresenter holder;

    public AnimationStartListener(HoroscopePresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // The score card is revealed as the animation begins, so it is visible while animating.
        holder.binding.horoscopeSection.detailCard.root.setVisibility(View.VISIBLE);
    }
}
