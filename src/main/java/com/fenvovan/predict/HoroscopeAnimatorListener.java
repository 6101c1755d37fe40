package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;

/**
 * Makes the panel under the horoscope card visible as soon as the animation starts.
 */
public final class HoroscopeAnimatorListener extends AnimatorListenerAdapter {
    public final HoroscopeMsgPageActivity activity;

    public HoroscopeAnimatorListener(HoroscopeMsgPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The cast assumes the activity's binding is an ActivityBinding. Any other binding
        // throws ClassCastException.
        BaseBindingActivity bindingActivity = activity;
        ((ActivityBinding) bindingActivity.binding).forecast.rootLayout.setVisibility(View.VISIBLE);
    }
}
