/*
 * Writes values into its SortableEntry: onKeyValue stores the key as rank, and setText stores the
 * label.
 */
package com.fenvovan.predict;

public final class SettingsSyncListener extends DownsampledBitmapDecoder {

  public final SortableEntry source;

  public SettingsSyncListener(SortableEntry source) {
    this.source = source;
  }

  @Override
  public final void onKeyValue(String kkey, String vvalue) {
    // A non-numeric key throws NumberFormatException.
    source.rank = Integer.parseInt(kkey);
  }

  @Override
  public final void setText(String value) {
    source.label = value;
  }
}
