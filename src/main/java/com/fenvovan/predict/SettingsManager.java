/*
 * Offers the logging calls the SDK expects. Each call formats its arguments into one info line
 * under the SettingsManager tag, so events can be followed in logcat. context and applicationId
 * are stored but do not affect the output.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * The app-events logger of the SDK code copied into the tree (AdImpressionLogger, SwitchRunnable
 * kind 6). The SDK's app-events server is not part of this build, so each event is written to the
 * device log instead.
 */
public final class SettingsManager {
    public static final String TAG = "SettingsManager";
    public final Context context;
    /** The app id the events are logged for; null stands for the app's own. */
    public final String applicationId;

    public SettingsManager(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, eventName + " " + parameters);
    }

    public void logEventWithoutValue(String eventName, Bundle parameters) {
        // Same output as logEvent; only the method name differs for callers.
        logEvent(eventName, parameters);
    }

    public void logEventWithValue(String eventName, double valueToSum, Bundle parameters) {
        // valueToSum is printed after the word value, between the event name and the parameters.
        Log.i(TAG, eventName + " value " + valueToSum + " " + parameters);
    }

    /** isImplicitlyLogged marks a purchase the SDK logged by itself rather than at the app's call. */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean isImplicitlyLogged) {
        // currency must not be null, because getCurrencyCode is called on it; isImplicitlyLogged
        // does not change the line.
        Log.i(TAG, "purchase " + purchaseAmount + " " + currency.getCurrencyCode() + " " + parameters);
    }
}
