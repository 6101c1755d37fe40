/*
 * Sends each text it receives to the storm info page as the legend value at index 1.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.StormInfoPageActivity;

public final class StormInfoCallback3 extends DownsampledBitmapDecoder {
  public StormInfoCallback3(StormInfoPageActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void setText(String text){
    int initialIndex = StormInfoPageActivity.initialIndex;
    this.activity.setLegendValue(1, text);
  }

  /**
   * Set in the constructor and used by every setText call.
   */
  public final StormInfoPageActivity activity;

}
