package com.fenvovan.predict;

/**
 * Feeds parsed key and text events into the held SortableEntry. The key becomes its rank and the
 * text becomes its label.
 */
public final class SettingsWriter extends DownsampledBitmapDecoder {
   public final SortableEntry settings;

   public SettingsWriter(SortableEntry settings) {
      this.settings = settings;
   }

   @Override
   public final void onKeyValue(String key, String value) {
      // The value is ignored, and a key that is not a decimal integer makes parseInt throw
      // NumberFormatException.
      this.settings.rank = Integer.parseInt(key);
   }

   @Override
   public final void setText(String text) {
      this.settings.label = text;
   }
}
