/*
 * Draws a horizontal divider over a RecyclerView after its children are drawn, one line under each
 * visible child except the last. Each line is inset 15 dp from both sides and drawn with an
 * antialiased stroke paint whose color comes from a resource.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SeparatorItemDecoration extends RecyclerView.ItemDecoration {
	public Paint paint;
	public Path path;

	public SeparatorItemDecoration(Context c) {
		paint = new Paint(1);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(ContextCompat.getColor(c, 2131100566));
		path = new Path();
	}

	@Override
	public final void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDrawOver(canvas, parent, state);
		int x0 = WeatherUtils.dpToPx(15.0F);
		int x1 = parent.getWidth() - WeatherUtils.dpToPx(15.0F);
		int childCount = parent.getChildCount();

		// The loop stops one short of childCount, so three visible children get lines under the
		// first two only, and zero or one child draws nothing.
		for (int i = 0; i < childCount - 1; ++i) {
			View view = parent.getChildAt(i);
			RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
			// Adding bottomMargin puts the line below the child's margin rather than at its view
			// edge.
			int y = view.getBottom() + lp.bottomMargin;
			// The one Path is reused, so reset drops the previous segment before each new line is
			// drawn.
			path.reset();
			path.moveTo((float) x0, (float) y);
			path.lineTo((float) x1, (float) y);
			canvas.drawPath(path, paint);
		}

	}
}
