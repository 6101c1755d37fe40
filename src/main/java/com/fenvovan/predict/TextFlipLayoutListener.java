/*
 * Once the content TextView has been laid out, splits its text into two-line pages and loads them
 * into a flipper that animates between them. Text of fewer than three lines becomes one page with
 * no flipping. The listener then removes itself, so the split runs once per registration.
 */
package com.fenvovan.predict;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class TextFlipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextFlipAdapter.Views holder;
    public final String text;

    @Override
    public void onGlobalLayout() {
        TextFlipAdapter.Views views = this.holder;
        String text = this.text;

        TextView contentTextView = views.content.textView;

        int count = contentTextView.getLineCount();
        Layout layout = contentTextView.getLayout();

        if (views.content.flipper.getChildCount() > 0) {
            views.content.flipper.removeAllViews();
        }

        if(count < 3){
            views.content.flipper.addView(views.createTextView(text));
        }else{
            // Split the text into pages of two lines each
            for (int i = 0; i <= count - 1; i+=2) {
                int lineStart = layout.getLineStart(i);

                String reminder = text.substring(lineStart,  (i + 1) < count ? layout.getLineEnd(i + 1) : layout.getLineEnd(i));

                views.content.flipper.addView(views.createTextView(reminder));

            }

            views.content.flipper.setInAnimation(views.itemView.getContext(), R.anim.text_flipper_in);
            views.content.flipper.setOutAnimation(views.itemView.getContext(), R.anim.text_flipper_out);
            views.content.flipper.startFlipping();
        }

        // Unregistering stops later layout passes from rebuilding the pages; a dead observer
        // throws on removal.
        if (this.holder.content.textView.getViewTreeObserver().isAlive()) {
            this.holder.content.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

    }

    public TextFlipLayoutListener(TextFlipAdapter.Views holder, String text) {
        this.holder = holder;
        this.text = text;
    }
}
