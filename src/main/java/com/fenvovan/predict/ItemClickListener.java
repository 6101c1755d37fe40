package com.fenvovan.predict;

/**
 * The receiver of the place list's row clicks (ForecastAdapter.clickListener): the place manager
 * page. Row listeners cast it back to PositionManagerPageActivity.
 */
public interface ItemClickListener {
}
