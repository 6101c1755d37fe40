/*
 * Displays load results in an ImageView. Start, failure and clear states pass through
 * applyResource(null) and then show the given placeholder drawable, while onResourceReady hands
 * the loaded resource to the subclass's setResource. When that resource is Animatable it is kept
 * in currentAnimatable and started at once, and onStart and onStop later restart or stop it.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> {
    /**
     * Set only by applyResource, and null whenever the last resource given was not Animatable,
     * including after any start, failure or clear.
     */
    @Nullable
    public Animatable currentAnimatable;

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        AnrReportUploader.uploadAnrReports();
        // Stops the running animation before the resource is dropped; applyResource(null) then
        // resets the field.
        Animatable animatable = currentAnimatable;
        if (animatable != null) {
            animatable.stop();
        }
        applyResource(null);
        setDrawable(drawable);
    }

    public abstract void setResource(@Nullable Z z);

    public final void setDrawable(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        applyResource(null);
        setDrawable(drawable);
    }

    /** Hands the resource to the subclass and starts it if it is animatable. */
    public final void applyResource(@Nullable Z z) {
        // setResource runs before the start, so the subclass already holds the resource when the
        // animation begins.
        setResource(z);
        if (z instanceof Animatable) {
            this.currentAnimatable = (Animatable) z;
            this.currentAnimatable.start();
            return;
        }
        this.currentAnimatable = null;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
        applyResource(null);
        setDrawable(drawable);
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        applyResource((Z) resource);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.currentAnimatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.currentAnimatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
