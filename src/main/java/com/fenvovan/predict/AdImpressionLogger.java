/*
 * Forwards ad revenue events to an analytics logger. logAdRevenue checks the event name and builds
 * a parameter bundle from the incoming bundle and the ad key with buildImpressionParams. It sends
 * that bundle through logEvent, and the total-revenue event is also logged as a one-item purchase
 * in the bundle's currency. Each call makes a new SettingsManager from the application instance.
 */
package com.fenvovan.predict;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class AdImpressionLogger {

    /**
     * Copies only the currency from the source bundle and builds the content type from the format
     * and the placement, so format "banner" and placement "home" give "ad_impression_banner_home".
     */
    public static Bundle buildImpressionParams(Bundle bundle, AdKey adKey) {
        Bundle bundle2 = new Bundle();
        bundle2.putString("fb_currency", bundle.getString("currency"));
        bundle2.putString("fb_content_type", "ad_impression_" + adKey.format + "_" + adKey.placement);
        bundle2.putString("fb_content_id", adKey.contentId);
        return bundle2;
    }

    public static void logEvent(String str, double d, Bundle bundle) {
        SettingsManager manager = new SettingsManager(WeatherFineApplication.instance, null);
        // -1.0 marks an event without a value
        if (d == -1.0d) {
            manager.logEventWithoutValue(str, bundle);
        } else {
            manager.logEventWithValue(str, d, bundle);
        }
    }

    public static void logAdRevenue(String str, Bundle bundle, AdKey adKey) {
        if (Preconditions.areEqual("Ad_Impression_Revenue", str) || Preconditions.areEqual("Total_Ads_Revenue_001", str)) {
            // Both accepted names are logged with a value. A bundle with no "value" key gives 0.0
            // from getDouble, which is not the -1.0 marker, so it still goes to logEventWithValue.
            logEvent(str, bundle.getDouble("value"), buildImpressionParams(bundle, adKey));
        }
        if (Preconditions.areEqual("Total_Ads_Revenue_001", str)) {
            double d2 = bundle.getDouble("value");
            SettingsManager manager = new SettingsManager(WeatherFineApplication.instance, null);
            Bundle buildImpressionParams = buildImpressionParams(bundle, adKey);
            buildImpressionParams.putInt("fb_num_items", 1);
            String string = bundle.getString("currency");
            BigDecimal bigDecimal = BigDecimal.valueOf(d2);
            // Currency.getInstance throws for a null or unknown code, and this call sits outside
            // the try, so that exception reaches the caller.
            Currency currency = Currency.getInstance(string);
            // The purchase is skipped when the manager is ignored, and any Throwable from logging
            // goes to ErrorReporter.report instead of being thrown.
            if (!ErrorReporter.isIgnored(manager)) {
                try {
                    SdkGuard.checkInitialized();
                    manager.logPurchase(bigDecimal, currency, buildImpressionParams, false);
                } catch (Throwable th) {
                    ErrorReporter.report(th, manager);
                }
            }
        }
    }
}
