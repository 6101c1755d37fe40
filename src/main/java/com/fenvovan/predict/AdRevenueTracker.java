/*
 * Turns each paid-ad callback into revenue reports. onPaidEvent converts the micro-unit value into
 * currency units and cuts the mediation adapter class name down to its simple name. It reports a
 * parameter map through DeviceUtils and logs an "Ad_Impression_Revenue" bundle built by
 * buildRevenueBundle. It also keeps a running sum in shared preferences under "AD_VALUE_ACCU",
 * logging it as "Total_Ads_Revenue_001" and resetting it once it reaches 0.01. mediationInfo must
 * be set before a paid event arrives, because it is dereferenced on every non-null event.
 */
package com.fenvovan.predict;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Objects;

public class AdRevenueTracker extends PaidEventListener {
    public String adUnitId;
    public AdKey analyticsLogger;
    public AdContext mediationInfo;
    public long transactionId;
    public boolean isLoaded;
    public boolean tracking;

    @Override
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        String mediationAdapterName;
        // A null adValue drops the event entirely, so nothing is reported or added to the running
        // sum.
        if (adValue != null) {
            double valueMicros = adValue.getValueMicros();
            Double.isNaN(valueMicros);
            Double.isNaN(valueMicros);
            // Micros to currency units: 2500 micros becomes 0.0025.
            double value = valueMicros / 1000000.0d;
            String str = adValue.getCurrencyCode();
            String str2 = String.valueOf(adValue.getPrecisionType());
            if (responseInfo != null) {
                try {
                    if (responseInfo.getMediationAdapterClassName() != null) {
                        String mediationAdapterName2 = responseInfo.getMediationAdapterClassName();
                        // Keeps only the text after the last dot, so "x.y.SomeAdapter" becomes
                        // "SomeAdapter". A name with no dot stays whole, because lastIndexOf
                        // returns -1 and substring starts at 0.
                        mediationAdapterName = mediationAdapterName2.substring(mediationAdapterName2.lastIndexOf(".") + 1);
                    } else {
                        mediationAdapterName = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mediationAdapterName = "";
                }
            } else {
                mediationAdapterName = "";
            }
            DefaultValueMap params = new DefaultValueMap<>();
            // The transaction id is the mediation ad unit id with transactionId appended as text,
            // with no separator.
            params.put("ad_transaction_id", this.mediationInfo.adUnitId + this.transactionId);
            params.put("ad_currency", str);
            params.put("ad_platform", mediationAdapterName);
            params.put("ad_value", value);
            DeviceUtils.reportEvent(this.adUnitId, 10, params);
            Bundle adRevenue = buildRevenueBundle(value, str, str2, mediationAdapterName);
            AdSizeUtil.logEvent("Ad_Impression_Revenue", adRevenue, this.analyticsLogger);
            // The running total is read as a float and defaults to 0.0 when nothing has been
            // stored yet.
            double sumValue = PrefsWriter.prefs.getFloat("AD_VALUE_ACCU", 0.0f);
            Double.isNaN(sumValue);
            Double.isNaN(sumValue);
            float accu = (float) (value + sumValue);
            // Example: a stored 0.008 plus this impression's 0.0025 gives 0.0105, which reaches
            // the threshold. The whole 0.0105 is then logged with this impression's currency,
            // precision and network, and the stored sum goes back to 0.
            if (accu >= 0.01d) {
                adRevenue = buildRevenueBundle(accu, str, str2, mediationAdapterName);
                PrefsWriter.getEditor().putFloat("AD_VALUE_ACCU", 0.0f).apply();
                AdSizeUtil.logEvent("Total_Ads_Revenue_001", adRevenue, this.analyticsLogger);
                return;
            }
            // Below the threshold, the new sum is saved for the next impression to add to.
            PrefsWriter.getEditor().putFloat("AD_VALUE_ACCU", accu).apply();
        }
    }

    /**
     * True only for network "admob" with type 1. A null network throws instead of
     * returning false.
     */
    public final boolean isAdmobNetwork(AdContext adSource) {
        String str = adSource.network;
        Objects.requireNonNull(str);
        return str.equals("admob") && 1 == adSource.type;
    }

    /**
     * Used for both revenue events: the value is the single impression's amount for one and the
     * accumulated amount for the other.
     */
    public final Bundle buildRevenueBundle(double adValue, String currencyCode, String precisionType, String adPlatform) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", adValue);
        bundle.putString("currency", currencyCode);
        bundle.putString("precisionType", precisionType);
        bundle.putString("adNetwork", adPlatform);
        return bundle;
    }

    public final void logAdFailure(AdError3 adError3) {
        StringBuilder sb = WeatherUtils.stringBuilderOf("onAdFailed:<");
        sb.append(this.mediationInfo.key).append(">").append(adError3.toString());
    }
}
