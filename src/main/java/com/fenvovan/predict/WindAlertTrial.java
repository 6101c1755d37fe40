/*
 * A single static entry point shared by several buttons; its body is empty, so calling start
 * changes no state.
 */
package com.fenvovan.predict;

/**
 * Start of a premium purchase ("try VIP" in the storm notice, the premium buttons of the sign-in
 * and storm pages). The tree holds no purchase flow (no billing client and no purchase page), so
 * no purchase is ever made here: nothing is granted and no PurchaseEvent is posted.
 */
public final class WindAlertTrial {
    public static void start() {
    }
}
