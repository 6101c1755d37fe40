/*
 * One click listener class serves two buttons on the manage-places page, told apart by the type
 * given at construction. Type 0 closes the page. Any other type logs a CLICK_LOCATE event tagged
 * with position ManagePlaces and then asks for location permissions.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.fenvovan.predict.ui.activity.PositionManagerPageActivity;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class PositionManagerClickListener implements View.OnClickListener {
    public final int type;
    public final PositionManagerPageActivity owner;

    public PositionManagerClickListener(PositionManagerPageActivity positionManagerPageActivity, int i) {
        this.type = i;
        this.owner = positionManagerPageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Activity activity = this.owner;
                int i = PositionManagerPageActivity.defaultMode;
                activity.finish();
                return;
            default:
                BaseBindingActivity baseBindingActivity = this.owner;
                int i2 = PositionManagerPageActivity.defaultMode;
                Objects.requireNonNull(baseBindingActivity);
                // The event is logged before the permission request, so the click is recorded
                // whether or not permission is granted.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("position", "ManagePlaces");
                Analytics.getInstance().logEventWithParams("CLICK_LOCATE", 1, linkedHashMap, null);
                baseBindingActivity.requestLocationPermissions();
                return;
        }
    }
}
