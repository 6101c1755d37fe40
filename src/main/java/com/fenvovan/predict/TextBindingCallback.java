package com.fenvovan.predict;

/**
 * Writes received text into the bound item's text view.
 */
public final class TextBindingCallback extends DownsampledBitmapDecoder
{
    public final ItemBinding.Holder binding;

    @Override
    public void setText(final String text)
    {
        binding.content.textView.setText(text);
    }

    public TextBindingCallback(final ItemBinding.Holder textHolder)
    {
        super();
        binding = textHolder;
    }
}
