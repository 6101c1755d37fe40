/*
 * Gives the session job and reports whether it is active.
 */
package com.fenvovan.predict;

public interface Subscription {
   AlwaysActiveJob getSession();

   boolean isActive();
}
