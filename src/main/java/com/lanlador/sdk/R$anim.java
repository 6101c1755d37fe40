/*
 * Holds two animation resource ids, 0x7f010029 and 0x7f01002a, in name order.
 */
package com.lanlador.sdk;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7f010029;

  public static final int mbridge_reward_activity_stay = 0x7f01002a;
}
