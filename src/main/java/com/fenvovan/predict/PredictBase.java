/*
 * Empty subclass that takes all of its behavior from AppUtils.
 */
package com.fenvovan.predict;

public class PredictBase extends AppUtils {
}
