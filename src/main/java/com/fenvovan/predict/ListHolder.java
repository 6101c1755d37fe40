package com.fenvovan.predict;

import java.util.ArrayList;

public final class ListHolder {

    public ArrayList<Object> items = new ArrayList<>();
    public ViewHolder owner;

    /**
     * Reads through the application instance, so that must already be set.
     */
    public final String getTitle() {
        return WeatherFineApplication.instance.getString(R.string.settings_price_title_desc);
    }
}
