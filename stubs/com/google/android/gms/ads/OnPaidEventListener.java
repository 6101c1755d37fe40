// Stand-in for Google Mobile Ads' OnPaidEventListener. The stand-ins never fire it: no revenue.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
