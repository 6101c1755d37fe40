/*
 * Forwards each setText string to the text view reached through the widgets' binding given at
 * construction.
 */
package com.fenvovan.predict;

public final class TextViewCallback extends DownsampledBitmapDecoder {

    public final LayoutBinding.Widgets widgets;
    @Override
    public final void setText(String text) {
        widgets.binding.textView.setText(text);
    }



    public TextViewCallback(LayoutBinding.Widgets v) {
        this.widgets = v;
    }
}
