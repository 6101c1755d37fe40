/*
 * Text view that stays on one line and scrolls overflowing text as an endlessly repeating marquee,
 * without needing real focus.
 */
package com.fenvovan.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    // Always report focus so the marquee keeps scrolling.
    @Override
    public final boolean isFocused() {
        return true;
    }

    public MarqueeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public MarqueeTextView(Context context, AttributeSet attributeSet, int i) {
        // The defStyleAttr argument is not used; -1 is always handed to the parent.
        super(context, attributeSet, -1);
        setSingleLine(true);
        // A repeat limit of -1 makes the marquee repeat indefinitely.
        setMarqueeRepeatLimit(-1);
        setFocusableInTouchMode(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }
}
