/*
 * An empty subclass whose whole behaviour comes from RemindBase.
 */
package com.fenvovan.predict.relife;

import com.fenvovan.predict.RemindBase;

public final class ForecastRemind extends RemindBase {
}
