/*
 * Shows a gift overlay over an 80%-opaque black background (alpha cc is 204 of 255) while a
 * PRESENTS ad loads, unless the app is ad-free. setupListeners starts an endlessly repeating shake
 * animation and schedules GiftAdTask after 4 seconds and SwitchCityTask after 8 seconds on the
 * main thread. stopAnimation cancels the animator and the pending main-thread tasks kept by
 * AppUtils; onCleanup calls it and then releases giftAd. showGiftImage swaps in the gift picture
 * and reveals the gift button, and does nothing once the activity is finishing.
 */
package com.fenvovan.predict.ui.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActivityHostView;
import com.fenvovan.predict.AnimationUpdateRouter;
import com.fenvovan.predict.AppUtils;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.GiftAdListener;
import com.fenvovan.predict.GiftAdPageBinding;
import com.fenvovan.predict.GiftAdTask;
import com.fenvovan.predict.GiftLoadingListener;
import com.fenvovan.predict.SwitchCityTask;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherUtils2;

public class GiftAdPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The ad view released in onCleanup; destroy is called at most once, since the field is
     * cleared right after.
     */
    public ActivityHostView giftAd;
    /**
     * When true, setupListeners skips creating and starting the animator.
     */
    public boolean animationStarted;
    public ValueAnimator animator;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558433, null, false);
        int i = 2131362409;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362409);
        if (imageView != null) {
            i = 2131362410;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362410);
            if (imageView2 != null) {
                return new GiftAdPageBinding((ConstraintLayout) inflate, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupListeners() {
        ((GiftAdPageBinding) this.binding).root.setBackgroundColor(Color.parseColor("#cc000000"));
        if (!WeatherFineApplication.isAdFree()) {
            WeatherUtils2.loadText(this, "PRESENTS", 1, new GiftAdListener(this));
        }
        // Shake the gift box until the ad result arrives
        if (!this.animationStarted) {
            // The keyframes swing to 10 and -10, then to 3 and -3, returning to 0 between each, so
            // every cycle starts and ends at rest and the repeats join without a jump. A repeat
            // count of -1 is ValueAnimator.INFINITE. With 500 ms spread over nine evenly spaced
            // values, each of the eight steps takes about 62.5 ms.
            final float rest = 0.0f;
            (this.animator = ValueAnimator.ofFloat(rest, 10.0f, rest, -10.0f, rest, 3.0f, rest, -3.0f, rest)).setRepeatCount(-1);
            this.animator.setDuration(500L);
            this.animator.addUpdateListener(new AnimationUpdateRouter(this, 1));
            this.animator.addListener(new GiftLoadingListener());
            this.animator.start();
        }
        // Both delays are posted whether or not the app is ad-free, and each is measured from this
        // setupListeners run.
        AppUtils.postDelayedOnMain(new GiftAdTask(this, 0), 4000L);
        AppUtils.postDelayedOnMain(new SwitchCityTask(this, 8), 8000L);
    }

    @Override
    public final void initViews() {
        ((GiftAdPageBinding) this.binding).giftButton.setOnClickListener(new ClickActionListener(this, 8));
    }

    /**
     * The isFinishing guard keeps a late caller from updating the views of a closing activity;
     * visibility 0 is View.VISIBLE.
     */
    public final void showGiftImage() {
        if (this.isFinishing()) {
            return;
        }
        ((GiftAdPageBinding) this.binding).giftImage.setImageResource(2131231020);
        ((GiftAdPageBinding) this.binding).giftButton.setVisibility(0);
    }

    public final void stopAnimation() {
        // Only a running animator is cancelled and cleared; otherwise the field is left as it is,
        // but the pending main-thread tasks are cancelled in either case.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
            this.animator.removeAllUpdateListeners();
            this.animator = null;
        }
        AppUtils.cancelPendingMainTasks();
    }

    @Override
    public final void onCleanup() {
        super.onCleanup();
        this.stopAnimation();
        if (this.giftAd != null) {
            this.giftAd.destroy();
            this.giftAd = null;
        }
    }
}
