/*
 * Writes the text it receives into the title text of the item view holder's binding.
 */
package com.fenvovan.predict;

public final class TextBindingCallback extends DownsampledBitmapDecoder
{
    public final ItemBinding.ItemViewHolder binding;

    @Override
    public void setText(final String text)
    {
        binding.binding.titleText.setText(text);
    }

    public TextBindingCallback(final ItemBinding.ItemViewHolder textHolder)
    {
        super();
        binding = textHolder;
    }
}
