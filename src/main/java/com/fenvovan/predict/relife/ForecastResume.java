/*
 * An empty receiver type whose whole behaviour comes from EmptyBroadcastReceiver.
 */
package com.fenvovan.predict.relife;

import com.fenvovan.predict.EmptyBroadcastReceiver;

public final class ForecastResume extends EmptyBroadcastReceiver {
}
