package com.fenvovan.predict;

/**
 * Event bus event: the user has bought the ad-free upgrade.
 */
public final class PurchaseEvent {
}
