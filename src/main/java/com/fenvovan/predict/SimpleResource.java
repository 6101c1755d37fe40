/*
 * Base for drawable resources. The constructor rejects null, and get returns a copy built from the
 * drawable's shared constant state when it has one.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A drawable held as a resource. get hands out a new drawable from the held one's constant state,
 * so each user can change its own bounds and state; without a constant state it hands out the
 * held drawable.
 */
public abstract class SimpleResource<T extends Drawable> implements RecyclableResource<T> {
    @NonNull
    public final T drawable;

    public SimpleResource(@NonNull T drawable) {
        // requireNonNull throws NullPointerException with this message, so a null drawable fails
        // at construction.
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final T get() {
        Drawable.ConstantState state = drawable.getConstantState();
        // Copies from newDrawable share the underlying image data but not bounds or state; the
        // unchecked cast expects the copy to be of the same type T as the original.
        return state == null ? drawable : (T) state.newDrawable();
    }
}
