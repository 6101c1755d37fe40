// Stand-in for Mintegral's native ad campaign: the stand-in's campaign is a blank placeholder with no texts, icon or rating.
package com.mbridge.msdk.out;

import android.graphics.drawable.Drawable;

public class Campaign {
    public String getAppName() {
        return "";
    }

    public String getAppDesc() {
        return "";
    }

    public String getAdCall() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public Drawable getIconDrawable() {
        return null;
    }

    public double getRating() {
        return 0;
    }

    public String getPackageName() {
        return "";
    }
}
