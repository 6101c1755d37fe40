/*
 * Routes each frame of a ValueAnimator to a target chosen by the type given at construction. Type
 * 0 passes the target, cast to d, and the animator to d.a3. Any other type treats the target as a
 * GiftAdPageActivity and rotates its gift image.
 */
package com.fenvovan.predict;

import android.animation.ValueAnimator;

import com.fenvovan.predict.ui.activity.GiftAdPageActivity;

import java.util.Objects;

public final class AnimationUpdateRouter implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.ui.d.a3((com.applovin.exoplayer2.ui.d) this.target, animation);
                return;
            default:
                GiftAdPageActivity giftAdPageActivity = (GiftAdPageActivity) this.target;
                int i = GiftAdPageActivity.DEFAULT_FLAG;
                Objects.requireNonNull(giftAdPageActivity);
                // The animator must produce Float values, or this cast fails; for example, a 0f to
                // 360f animator turns the image through one full rotation in degrees.
                float f = ((Float) animation.getAnimatedValue()).floatValue();
                ((GiftAdPageBinding) giftAdPageActivity.binding).giftImage.setRotation(f);
                return;
        }
    }
}
