package com.fenvovan.predict;

import android.view.View;
import android.view.animation.Animation;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;

/**
 * Hides the pending view as soon as the animation starts and the animated view once it ends.
 * Repeats are ignored.
 */
public final class HoroscopeMsgAnimationListener implements Animation.AnimationListener {

    public final HoroscopeMsgPageActivity activity;

    public HoroscopeMsgAnimationListener(HoroscopeMsgPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.binding.content.pendingView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.binding.content.animatedView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
