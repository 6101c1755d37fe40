/*
 * ViewHolder of a settings switch row. It keeps the row's binding and the HomeCardPosition values
 * indexed by adapter position, and logs taps through Analytics.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

/**
 * Holder of a settings switch row. The row at adapter position i drives the setting
 * settingTypes[i].
 */
public final class SettingsDefaults extends RecyclerView.ViewHolder {
    public SwitchItemBinding binding;
    /**
     * Indexing by adapter position needs no more rows than there are HomeCardPosition constants; a
     * larger position throws ArrayIndexOutOfBoundsException.
     */
    public HomeCardPosition[] settingTypes;

    public SettingsDefaults(@NonNull SwitchItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // values() returns a new array on every call, so it is taken once per holder.
        this.settingTypes = HomeCardPosition.values();
    }

    /**
     * Logs a switch tap, naming the switch under "func".
     */
    public final void trackClick(String event, String value) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("func", value);
        Analytics.getInstance().logEventWithParams(event, 1, params, null);
    }
}
