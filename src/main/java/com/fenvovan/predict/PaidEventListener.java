/*
 * Declares a callback that receives an ad's paid value together with that ad's response info.
 */
package com.fenvovan.predict;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public abstract class PaidEventListener extends DownsampledBitmapDecoder {
    public abstract void onPaidEvent(AdValue adValue, ResponseInfo responseInfo);
}
