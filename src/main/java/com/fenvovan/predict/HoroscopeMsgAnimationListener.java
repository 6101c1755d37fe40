package com.fenvovan.predict;

import android.view.View;
import android.view.animation.Animation;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;

/**
 * Hides the panel's end image as soon as the animation starts and the panel under the horoscope
 * card once it ends.
 * Repeats are ignored.
 */
public final class HoroscopeMsgAnimationListener implements Animation.AnimationListener {

    public final HoroscopeMsgPageActivity activity;

    public HoroscopeMsgAnimationListener(HoroscopeMsgPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ((ActivityBinding) activity.binding).forecast.imageEnd.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((ActivityBinding) activity.binding).forecast.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
