/*
 * View binding for a list item that holds the root ConstraintLayout and an inner LinearLayout
 * container; getRoot hands back the root so the caller can attach the item's view hierarchy.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding2 implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final LinearLayout container;

	public ListItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView sourceButton, @NonNull LinearLayout container) {
		this.rootView = rootView;
		this.container = container;
	}

	/**
	 * Returns the same ConstraintLayout passed to the constructor, as ViewBinding requires.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}

}
