/*
 * Receives text through setText and shows it on the storm info page as the legend value at index
 * 4.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.StormInfoPageActivity;

public final class StormInfoCallback extends DownsampledBitmapDecoder {
	public final StormInfoPageActivity activity;

	public StormInfoCallback(StormInfoPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setText(String text) {
		StormInfoPageActivity a = activity;
		int i = StormInfoPageActivity.initialIndex;
		a.setLegendValue(4, text);
	}
}
