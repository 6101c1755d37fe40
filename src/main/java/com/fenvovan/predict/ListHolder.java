/*
 * Holds IntStringPair items and a LifeIndexAdapter reference, and reads a default string from the
 * application's resources.
 */
package com.fenvovan.predict;

import java.util.ArrayList;

public final class ListHolder {

    public ArrayList<IntStringPair> items = new ArrayList<>();
    public LifeIndexAdapter adapter;

    public final String defaultValue() {
        return WeatherFineApplication.instance.getString(R.string.settings_price_title_desc);
    }
}
