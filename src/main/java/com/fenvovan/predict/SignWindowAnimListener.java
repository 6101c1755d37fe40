package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.fenvovan.predict.ui.activity.SignWindowPageActivity;

/**
 * Shows the sign-in count text again once the check animation ends. The activity's binding must
 * be an ActivityBinding2.
 */
public final class SignWindowAnimListener
    extends AnimatorListenerAdapter
{
    public final SignWindowPageActivity activity;

    public SignWindowAnimListener(final SignWindowPageActivity signActivity)
    {
        super();
        activity = signActivity;
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        super.onAnimationEnd(animation);
        ((ActivityBinding2) activity.binding).tips.titleText.setVisibility(View.VISIBLE);
    }
}
